/*
 * A no-argument click handler for a product tile. It records a ProductClick with the product's
 * name and the tile's position on the e-load product route, then navigates through the view
 * model's ScreenNavigator with the current screen's name and URL.
 */
package app.home.eload;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import app.navigation.actions.ScreenNavigator;
import app.payment.Product;
import app.provider.NavControllerHelper;
import app.tracking.route.ScreenRoutes;
import tracking.label.TrackingLabel;

public final class ProductSelectClick extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final ProductListController listController;
    public final int index;
    public final Product product;
    public final Fragment fragment;

    @Override
    public Object invoke() {
        EloadViewModel viewModel = this.listController.viewModel;
        String productName = this.product.getName();
        // The position recorded is this tile's index, so analytics can tell which tile was tapped.
        viewModel.trackEvent(new TrackingLabel.ProductClick(productName),
                ScreenRoutes.eLoadProduct.getName(), this.index);
        NavController navController = NavControllerHelper.findNavController(this.fragment);
        ScreenNavigator.DefaultImpls.navigate$default(viewModel.navigator, navController,
                viewModel.getExternalDataSource().getCurrentScreen().getName(),
                viewModel.getExternalDataSource().getCurrentScreen().getUrl(), null, 8, null);
        return kotlin.Unit.INSTANCE;
    }

    public ProductSelectClick(ProductListController productListController, int i,
            Product product, Fragment fragment) {
        // The arity is 0 because the tile state's onClick is invoked with no argument, unlike the
        // View-taking handlers elsewhere.
        super(0);
        this.listController = productListController;
        this.index = i;
        this.product = product;
        this.fragment = fragment;
    }
}
