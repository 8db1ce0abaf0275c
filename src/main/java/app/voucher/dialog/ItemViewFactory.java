/*
 * Creates a new EmptyStateFullBlock for the given Context each time it is invoked. A null context
 * is rejected by the parameter check before construction.
 */
package app.voucher.dialog;

import android.content.Context;

import app.blocks.EmptyStateFullBlock;

public final class ItemViewFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public ItemViewFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        return new EmptyStateFullBlock(context);
    }
}
