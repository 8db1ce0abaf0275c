/*
 * Attach callback of a product tile. When its ProductBlockView is attached, it stamps the current
 * time for the tile's position in the view model, starting the interval that ProductTrackCallback
 * later reports.
 */
package app.home.eload;

import app.ui.components.ProductBlockView;

public final class ProductTimestampCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ProductListController listController;
    public final int index;

    @Override
    public Object invoke(Object o) {
        ProductBlockView it = (ProductBlockView) o;
        this.listController.viewModel.markItemViewed(this.index);
        return kotlin.Unit.INSTANCE;
    }

    public ProductTimestampCallback(ProductListController productListController, int i) {
        super(1);
        this.listController = productListController;
        this.index = i;
    }
}
