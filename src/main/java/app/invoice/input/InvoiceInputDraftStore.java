package app.invoice.input;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.rensavan.smartsari.R;
import com.rensavan.smartsari.feature.invoice.presentation.invoice_input.InvoiceInputViewModel;

import app.event.EventBridge;
import balance.AmountState;
import preferencesfactory.AccountPreferences;

/**
 * The tax-info form's end once the profile took it: the saved TIN and address become the stored
 * ones (the invoice list shows them on resume) and the form goes back to the invoice list.
 */
public final class InvoiceInputDraftStore implements EventBridge {
    public final AccountPreferences accountPref;

    public InvoiceInputDraftStore(AccountPreferences accountPref) {
        this.accountPref = accountPref;
    }

    @Override
    public void clearDraft(Fragment fragment) {
        InvoiceInputViewModel.InvoiceInputState state = ((InvoiceInputViewModel) ((com.rensavan.smartsari.lib.mvvm.fragment.BaseFragment<?>) fragment).requireViewModel()).state;
        AmountState tin = state.getTinField();
        AmountState address = state.getAddressField();
        accountPref.setTin(tin == null || tin.getValue() == null ? "" : tin.getValue());
        accountPref.setAddress(address == null || address.getValue() == null ? "" : address.getValue());
        NavHostFragment.findNavController(fragment).popBackStack(R.id.taxInvoiceFragment, false);
    }
}
