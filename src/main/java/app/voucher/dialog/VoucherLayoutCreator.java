/*
 * Factory that builds a new EmptyStateBlock for the given Context on each call.
 */
package app.voucher.dialog;

import android.content.Context;

import app.blocks.EmptyStateBlock;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class VoucherLayoutCreator extends Lambda implements Function1 {
    public VoucherLayoutCreator() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        return new EmptyStateBlock((Context) obj);
    }
}
