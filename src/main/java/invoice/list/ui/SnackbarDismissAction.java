package invoice.list.ui;

import com.rensavan.smartsari.feature.invoice.presentation.invoice_list.TaxInvoiceFragment;
import app.snackbar.BaseSnackbar;

public final class SnackbarDismissAction extends gw.j implements fw.l_2 {
    public final TaxInvoiceFragment fragment;

    public SnackbarDismissAction(TaxInvoiceFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        BaseSnackbar baseSnackbar = (BaseSnackbar) obj;
        fs.b_2.H0(baseSnackbar, "snackbar");
        g1.r1_2 invoiceAdapter = this.fragment.invoiceAdapter;
        // The snackbar is dismissed even when the fragment has no invoiceAdapter.
        if (invoiceAdapter != null) {
            invoiceAdapter.x0();
        }
        baseSnackbar.dismiss();
        return uv.l_2.a;
    }
}
