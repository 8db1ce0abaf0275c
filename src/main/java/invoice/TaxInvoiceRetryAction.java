/*
 * A no-argument callback that asks the fragment for its invoice adapter and calls retry on it,
 * returning Unit so Kotlin code can take it as a () -> Unit.
 */
package invoice;

import com.rensavan.smartsari.feature.invoice.presentation.invoice_list.TaxInvoiceFragment;

import invoice.list.ui.InvoiceAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The retry of the tax-invoice notice: the invoice list loads again. */
public final class TaxInvoiceRetryAction implements Function0<Unit> {
    public final TaxInvoiceFragment fragment;

    public TaxInvoiceRetryAction(TaxInvoiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        InvoiceAdapter adapter = fragment.getInvoiceAdapter();
        // When the fragment has no adapter, the retry is skipped instead of throwing.
        if (adapter != null) {
            adapter.retry();
        }
        return Unit.INSTANCE;
    }
}
