/*
 * Row view factory that takes a non-null Android Context and returns a new InvoiceTaxInfoView
 * built on it; each call creates a fresh view.
 */
package invoice.list.ui;

import android.content.Context;
import app.invoice.InvoiceTaxInfoView;

public final class ContextViewFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public ContextViewFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        Context context = (Context) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        InvoiceTaxInfoView view = new InvoiceTaxInfoView(context);
        return view;
    }
}
