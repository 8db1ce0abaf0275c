/*
 * Handles the next button. With no product selected, it only logs a failed next click. Otherwise
 * it logs a successful click against the checkout route and navigates to product detail.
 * Navigation passes the phone number, operator logo, the chosen item's id, title and selling
 * price, the selected provider, and the carrier's tracker and screen name.
 */
package app.eload.denom;

import android.view.View;

import androidx.navigation.NavController;

import com.rensavan.smartsari.feature.eload.presentation.denom_list.ELoadDenomListFragment;
import com.rensavan.smartsari.feature.eload.presentation.denom_list.ELoadDenomListViewModel;

import app.navigation.actions.FragmentNavigator;
import app.eload.analytics.ClickAction;
import app.eload.EloadItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.provider.NavControllerHelper;
import app.tracking.route.ScreenRoutes;
import util.RouteBuilder;

import java.math.BigDecimal;

public final class NextClickAction extends Lambda implements Function1 {
    public final ELoadDenomListFragment fragment;

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        ELoadDenomListViewModel viewModel = this.fragment.requireViewModel();
        NavController navController = NavControllerHelper.findNavController(this.fragment);
        EloadItem selectedProduct = viewModel.state.selectedProduct;
        // Selection is read from the view model state at click time, so a product chosen after the
        // button was bound is still seen.
        if (selectedProduct == null) {
            // The failure event uses the carrier tracker as its route, not the checkout path.
            viewModel.trackEventClick(new ClickAction.NextAction("fail"), viewModel.carrierConfig.getTracker(), "click", null, null);
        } else {
            ClickAction.NextAction nextAction = new ClickAction.NextAction("success");
            ScreenRoutes screenRoutes = ScreenRoutes.INSTANCE;
            viewModel.trackEventClick(nextAction, ScreenRoutes.eLoadCheckout.getPath(), "click", null, null);
            FragmentNavigator fragmentNavigator = viewModel.carrierUseCase;
            ELoadDenomListViewModel.State state = viewModel.state;
            String prefix = state.prefix;
            String phoneNumber = state.phoneNumber;
            // operatorId holds the prefix and phone number passed to RouteBuilder.join, with each
            // null taken as empty.
            String operatorId = RouteBuilder.join(prefix == null ? "" : prefix, phoneNumber == null ? "" : phoneNumber);
            String icon = viewModel.state.operatorLogo;
            if (icon == null) {
                icon = "";
            }
            int i = selectedProduct.itemId;
            String str = selectedProduct.title;
            BigDecimal bigDecimal = selectedProduct.sellingPrice;
            // Both a null provider and a null logo become empty strings, so navigation receives
            // non-null text for them.
            String str2 = viewModel.filterParams.getProviderSelected();
            if (str2 == null) {
                str2 = "";
            }
            fragmentNavigator.navigateToProductDetail(navController, operatorId, icon, i, str, bigDecimal, str2, viewModel.carrierConfig.getTracker(), viewModel.carrierConfig.getScreenName());
        }
        return Unit.INSTANCE;
    }

    public NextClickAction(ELoadDenomListFragment eLoadDenomListFragment) {
        super(1);
        this.fragment = eLoadDenomListFragment;
    }
}
