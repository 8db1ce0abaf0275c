/*
 * Fills a tax-info row's state from the fragment's view model. It copies the current tin and
 * address into the row's text bindings and sets the edit click to a NavigateOnClick for the same
 * fragment. If the state LiveData holds no value yet, both texts are set to null.
 */
package invoice.list.ui;

import com.rensavan.smartsari.feature.invoice.presentation.invoice_list.TaxInvoiceFragment;
import com.rensavan.smartsari.feature.invoice.presentation.invoice_list.TaxInvoiceViewModel;
import app.invoice.InvoiceTaxInfoView;

public final class InvoiceItemBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final TaxInvoiceFragment fragment;

    public InvoiceItemBinder(TaxInvoiceFragment taxInvoiceFragment) {
        super(1);
        this.fragment = taxInvoiceFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        InvoiceTaxInfoView.TaxInfoViewState taxInfoViewState = (InvoiceTaxInfoView.TaxInfoViewState) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(taxInfoViewState, "$this$newItem");
        TaxInvoiceViewModel.State state = this.fragment.requireViewModel().stateLiveData.getValue();
        String tin = state == null ? null : state.tin;
        taxInfoViewState.tinTextBinding.set(tin);
        // The state is fetched again here rather than reused. A null state leaves the address
        // binding null, the same way the tin is handled above.
        TaxInvoiceViewModel.State currentState = this.fragment.requireViewModel().stateLiveData.getValue();
        String address = null;
        if (currentState != null) {
            address = currentState.address;
        }
        taxInfoViewState.addressTextBinding.set(address);
        // Each bind installs a new click handler. The handler does nothing if the fragment has no
        // context when it is clicked.
        taxInfoViewState.editClickBinding.set(new NavigateOnClick(this.fragment));
        return kotlin.Unit.INSTANCE;
    }
}
