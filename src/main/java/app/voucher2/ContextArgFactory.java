/*
 * Lambda that builds a new EmptyStateBlock from the Context it is given, used as the view creator
 * for a list row.
 */
package app.voucher2;

import app.blocks.EmptyStateBlock;
import android.content.Context;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ContextArgFactory extends Lambda implements Function1 {
    @Override
    public Object invoke(Object o) {
        return new EmptyStateBlock((Context) o);
    }

    public ContextArgFactory() {
        super(1);
    }
}
