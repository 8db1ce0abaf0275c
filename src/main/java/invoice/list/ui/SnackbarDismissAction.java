/*
 * Handles the error snackbar's refresh action. If the fragment has a paging adapter, it asks the
 * adapter to retry failed loads. It then dismisses the snackbar, and it does so even when there is
 * no adapter.
 */
package invoice.list.ui;

import com.rensavan.smartsari.feature.invoice.presentation.invoice_list.TaxInvoiceFragment;
import app.snackbar.BaseSnackbar;

public final class SnackbarDismissAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final TaxInvoiceFragment fragment;

    public SnackbarDismissAction(TaxInvoiceFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        BaseSnackbar baseSnackbar = (BaseSnackbar) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseSnackbar, "snackbar");
        androidx.paging.PagingDataAdapter invoiceAdapter = this.fragment.invoiceAdapter;
        if (invoiceAdapter != null) {
            invoiceAdapter.retry();
        }
        baseSnackbar.dismiss();
        return kotlin.Unit.INSTANCE;
    }
}
