/*
 * Handles a tap on the use-voucher button. It first hands the current voucher to the shared view
 * model's result, then picks a navigation target from the voucher's category code. "e_load" goes
 * to the category screen, "water" and "electricity" go through the form validator with that code,
 * and "game_credit" goes to the order form. Any other code, or a missing voucher or code, opens a
 * web page through the URL navigator.
 */
package voucher.detail.bind;

import android.view.View;

import androidx.navigation.NavController;

import app.form.FormValidator;
import app.navigation.actions.FormNavigator;
import app.navigation.actions.FragmentNavigator;
import app.navigation.actions.UrlNavigator;
import app.provider.NavControllerHelper;
import app.voucher.model.Voucher;
import com.rensavan.smartsari.feature.voucher.presentation.detail.VoucherDetailFragment;
import com.rensavan.smartsari.feature.voucher.presentation.detail.VoucherDetailViewModel;

public final class UseVoucherClickListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final VoucherDetailFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        String categoryCode;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View)obj, "it");
        // The view model's voucher, which may be null, is handed to the shared view model's result
        // before any navigation branch runs, so this happens on every path including the web page
        // fallback.
        fragment.sharedViewModel.getValue().mutableResult.j(fragment.requireViewModel().voucher);
        VoucherDetailViewModel vm = fragment.requireViewModel();
        NavController navController = NavControllerHelper.findNavController(fragment);
        Voucher voucher = vm.voucher;
        // A null voucher leaves categoryCode null, which sends control to the web page branch
        // below.
        if (voucher == null) {
            categoryCode = null;
        } else {
            categoryCode = voucher.categoryCode;
        }
        // Open the purchase flow matching the voucher's category
        if (categoryCode != null) {
            switch (categoryCode) {
                case "e_load":
                    FragmentNavigator.FragmentNavigatorDefaults.navigateToCategoryWithDefaults(vm.fragmentNavigator, navController, null, null, null, 14, null);
                    break;
                case "water":
                case "electricity":
                    FormValidator formValidator = vm.formValidator;
                    // The category code is read again from the view model's voucher and passed,
                    // with the nav controller, to the validator.
                    Voucher voucher2 = vm.voucher;
                    if (voucher2 != null) {
                        categoryCode = voucher2.categoryCode;
                    } else {
                        categoryCode = null;
                    }
                    formValidator.e7(navController, categoryCode);
                    break;
                case "game_credit":
                    FormNavigator.FormNavigatorDefaults.navigateToOrderWithDefaults$default(vm.formNavigator, navController, null, null, 6, null);
                    break;
                default:
                    UrlNavigator.UrlNavigatorDefaults.navigateToWebPageWithDefaults$default(vm.urlNavigator, navController, null, null, 6, null);
                    break;
            }
        } else {
            UrlNavigator.UrlNavigatorDefaults.navigateToWebPageWithDefaults$default(vm.urlNavigator, navController, null, null, 6, null);
        }
        return kotlin.Unit.INSTANCE;
    }

    public UseVoucherClickListener(VoucherDetailFragment voucherDetailFragment) {
        super(1);
        this.fragment = voucherDetailFragment;
    }
}
