/*
 * Handles the boolean result set as the contact phone field's onCheckedChanged. A true result
 * records an ELoadClick on the e-load home route and opens the product flow with no phone number;
 * a false result does nothing.
 */
package app.home.eload;

import androidx.fragment.app.Fragment;

import app.provider.NavControllerHelper;
import app.tracking.route.ScreenRoutes;
import tracking.label.TrackingLabel;

public final class ContactPermissionResult extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ProductListController listController;
    public final Fragment fragment;

    @Override
    public Object invoke(Object o) {
        if (((Boolean) o).booleanValue()) {
            EloadViewModel eloadViewModel = this.listController.viewModel;
            TrackingLabel.ELoadClick event = TrackingLabel.ELoadClick.INSTANCE;
            eloadViewModel.trackEvent(event, ScreenRoutes.eLoadHome.getName(), (Integer)null);
            // Passing null leaves the destination without a phone number, while the contact-menu
            // path always passes a number or an empty string.
            this.listController.viewModel.navigateToProduct(NavControllerHelper.findNavController(this.fragment), null);
        }
        return kotlin.Unit.INSTANCE;
    }

    public ContactPermissionResult(ProductListController productListController, Fragment fragment) {
        super(1);
        this.listController = productListController;
        this.fragment = fragment;
    }
}
