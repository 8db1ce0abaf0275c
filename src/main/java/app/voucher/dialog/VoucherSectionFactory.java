/*
 * Creates a new HeaderSheetView for the given Context on each call. A null context fails the
 * parameter check before the view is built.
 */
package app.voucher.dialog;

import android.content.Context;

import app.ui.components.HeaderSheetView;

public final class VoucherSectionFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public VoucherSectionFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        return new HeaderSheetView(context);
    }
}
