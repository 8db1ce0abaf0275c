/*
 * Click handler for the tax-info edit action. When the fragment still has a context, it asks the
 * view model's user repository to open tax-info editing. It passes the fragment's NavController
 * and the account id and name read from the account preference. The clicked View is only checked
 * for null and is otherwise unused.
 */
package invoice.list.ui;

import android.view.View;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import com.rensavan.smartsari.feature.invoice.presentation.invoice_list.TaxInvoiceFragment;
import com.rensavan.smartsari.feature.invoice.presentation.invoice_list.TaxInvoiceViewModel;

public final class NavigateOnClick extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final TaxInvoiceFragment fragment;

    public NavigateOnClick(TaxInvoiceFragment taxInvoiceFragment) {
        super(1);
        this.fragment = taxInvoiceFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) obj, "it");
        // A null context means the fragment is not attached to a host. The click then does nothing
        // instead of reaching the calls below, which need an attached fragment.
        if (this.fragment.getContext() != null) {
            TaxInvoiceFragment taxInvoiceFragment = this.fragment;
            TaxInvoiceViewModel taxInvoiceViewModel = taxInvoiceFragment.requireViewModel();
            NavController navController = NavHostFragment.findNavController(taxInvoiceFragment);
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");
            taxInvoiceViewModel.userRepository.navigateToEditTaxInfo(navController, true, taxInvoiceViewModel.accountPreference.getAccountId(), taxInvoiceViewModel.accountPreference.getAccountName());
        }
        return kotlin.Unit.INSTANCE;
    }
}
