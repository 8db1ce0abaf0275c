/*
 * Runs when the status section of a voucher card is clicked. It first passes the voucher to the
 * details view model's mutableResult, then picks a destination from the voucher's type string.
 * "e_load" opens the category screen, "game_credit" opens the order form, and "water" and
 * "electricity" open the pay bills screen with the type passed along. Any other type opens a web
 * page.
 */
package voucher.presentation;

import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import com.rensavan.smartsari.feature.voucher.presentation.list.VoucherListFragment;
import com.rensavan.smartsari.feature.voucher.presentation.list.VoucherListViewModel;

import app.navigation.actions.FormNavigator;
import app.navigation.actions.FragmentNavigator;
import app.navigation.actions.UrlNavigator;
import app.voucher.model.Voucher;
import ui.viewmodel.StateViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Publishes the selected voucher and navigates to the screen where it can be used, by voucher type. */
public final class VoucherMenuClick extends Lambda implements Function1 {
    public final VoucherListFragment fragment;
    public final Voucher voucher;

    @Override
    public Object invoke(Object voucherState) {
        StateViewModel detailsViewModel = (StateViewModel) this.fragment.detailsViewModel.getValue();
        Voucher selected = voucher;
        // This happens before the type check, so it runs for every voucher type, including
        // unmatched ones.
        detailsViewModel.mutableResult.j(selected);
        VoucherListViewModel viewModel = (VoucherListViewModel) this.fragment.requireViewModel();
        NavController navController = FragmentKt.findNavController(this.fragment);
        Voucher current = voucher;
        String type = current.type;
        // Matching is exact and case-sensitive, so "Water" falls to the web page route. type must
        // not be null, because a switch on a null String throws NullPointerException.
        switch (type) {
            case "e_load":
                FragmentNavigator.DefaultImpls.navigateToCategoryWithDefaults(viewModel.fragmentNavigator, navController, null, null, null, 14, null);
                break;
            case "game_credit":
                FormNavigator.DefaultImpls.navigateToOrderWithDefaults(viewModel.formNavigator, navController, null, null, 6, null);
                break;
            case "water":
                // Both bill types pass the type itself, so the pay bills screen receives "water"
                // or "electricity".
                viewModel.payBillsNavigator.navigateToPayBills(navController, current.type);
                break;
            case "electricity":
                viewModel.payBillsNavigator.navigateToPayBills(navController, current.type);
                break;
            default:
                UrlNavigator.DefaultImpls.navigateToWebPageWithDefaults(viewModel.urlNavigator, navController, null, null, 6, null);
                break;
        }
        return Unit.INSTANCE;
    }

    public VoucherMenuClick(VoucherListFragment fragment, Voucher voucher) {
        super(1);
        this.fragment = fragment;
        this.voucher = voucher;
    }
}
