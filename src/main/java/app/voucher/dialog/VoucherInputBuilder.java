/*
 * Builds the voucher dialog's loading placeholder: a VoucherItemShimmerView for the given Context
 * with x16 horizontal and x8 vertical spacing. It is returned as a BaseComponent, so callers can
 * add it like any other item.
 */
package app.voucher.dialog;

import android.content.Context;

import app.ui.component.BaseComponent;
import app.ui.component.Spacing;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import voucher.sheet.VoucherItemShimmerView;

public final class VoucherInputBuilder extends Lambda implements Function1 {
    public VoucherInputBuilder() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        Intrinsics.checkNotNullParameter(context, "context");
        BaseComponent voucherItemShimmerView = new VoucherItemShimmerView(context);
        voucherItemShimmerView.setHorizontalVertical(Spacing.x16, Spacing.x8);
        return voucherItemShimmerView;
    }
}
