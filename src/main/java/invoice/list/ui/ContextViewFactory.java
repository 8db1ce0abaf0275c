package invoice.list.ui;

import android.content.Context;
import app.invoice.InvoiceTaxInfoView;

/**
 * Builds a new InvoiceTaxInfoView on every call. The argument must be a Context.
 */
public final class ContextViewFactory extends gw.j implements fw.l_2 {
    public ContextViewFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        Context context = (Context) o;
        fs.b_2.H0(context, "context");
        InvoiceTaxInfoView view = new InvoiceTaxInfoView(context);
        return view;
    }
}
