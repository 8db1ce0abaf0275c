/*
 * Detach callback of a product tile. It reports, through trackItemView and with the product's
 * name, how long the tile at this position was visible; if the position has no running timer,
 * nothing is sent.
 */
package app.home.eload;

import app.payment.Product;
import app.ui.components.ProductBlockView;

public final class ProductTrackCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ProductListController listController;
    public final int index;
    public final Product product;

    @Override
    public Object invoke(Object o) {
        ProductBlockView it = (ProductBlockView) o;
        this.listController.viewModel.trackItemView(this.index, this.product.getName());
        return kotlin.Unit.INSTANCE;
    }

    public ProductTrackCallback(ProductListController productListController, int i,
            Product product) {
        super(1);
        this.listController = productListController;
        this.index = i;
        this.product = product;
    }
}
