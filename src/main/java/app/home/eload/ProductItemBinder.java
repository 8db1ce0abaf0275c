/*
 * Fills a product tile's state from one Product: its image, its name and a click handler that
 * knows the tile's list position. It is the state function that ItemStateApplier applies when the
 * tile is bound.
 */
package app.home.eload;

import androidx.fragment.app.Fragment;

import app.payment.Product;
import app.ui.components.ProductBlockView;
import image.model.ImageSource;

public final class ProductItemBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final Product product;
    public final ProductListController listController;
    public final int index;
    public final Fragment fragment;

    @Override
    public Object invoke(Object o) {
        ProductBlockView.ProductBlockState productBlockState = (ProductBlockView.ProductBlockState) o;
        String imageUrl = product.getImageUrl();
        // A null image URL becomes an empty string, so ImageSource always receives a non-null
        // string.
        productBlockState.image.set(new ImageSource(imageUrl == null ? "" : imageUrl));
        productBlockState.text.set(product.getName());
        // This position is the same key used for view times, so click and impression reports agree
        // on the tile index.
        productBlockState.onClick =
                new ProductSelectClick(this.listController, this.index, this.product,
                        this.fragment);
        return kotlin.Unit.INSTANCE;
    }

    public ProductItemBinder(Product product, ProductListController productListController,
            int i, Fragment fragment) {
        super(1);
        this.product = product;
        this.listController = productListController;
        this.index = i;
        this.fragment = fragment;
    }
}
