/*
 * Header click handler for the e-load section. It records an ELoadSeePrice click on the e-load
 * route, then opens the price list through the view model's EventBridge, naming the current screen
 * as origin.
 */
package app.home.eload;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import app.provider.NavControllerHelper;
import app.tracking.route.ScreenRoute;
import app.tracking.route.ScreenRoutes;
import tracking.label.TrackingLabel;

public final class ProductSeeAllClick extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ProductListController listController;
    public final Fragment fragment;

    @Override
    public Object invoke(Object o) {
        View it = (View) o;
        this.listController.viewModel.trackEvent(TrackingLabel.ELoadSeePrice.INSTANCE,
                ScreenRoutes.eLoad.getName(), null);
        EloadViewModel viewModel = this.listController.viewModel;
        NavController navController = NavControllerHelper.findNavController(this.fragment);
        // The current screen is read from the bound screen contract at click time, so the origin
        // reflects the screen shown when the header is tapped.
        ScreenRoute screen = viewModel.getExternalDataSource().getCurrentScreen();
        viewModel.tracker.openPriceList(navController, screen.getName(), screen.getUrl());
        return kotlin.Unit.INSTANCE;
    }

    public ProductSeeAllClick(ProductListController productListController, Fragment fragment) {
        super(1);
        this.listController = productListController;
        this.fragment = fragment;
    }
}
