/*
 * Fills in one product row's state from the captured product. It sets the image, the product name
 * as text, and a SubcategoryClickAction click handler that carries the same tab, fragment, row
 * index and product.
 */
package app.pelbetec;

import androidx.fragment.app.Fragment;

import app.payment.Product;
import app.ui.components.ProductBlockView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import image.model.ImageSource;
import kotlin.Unit;

public final class SubcategoryItemConfigurator extends Lambda implements Function1 {
    public final Fragment fragment;
    public final int index;
    public final Product subcategory;
    public final CreditsTab this$0;

    public SubcategoryItemConfigurator(Product product, CreditsTab creditsTab, Fragment fragment, int index) {
        super(1);
        this.subcategory = product;
        this.this$0 = creditsTab;
        this.fragment = fragment;
        this.index = index;
    }

    @Override // fw.Function1
    public final Object invoke(Object obj) {
        invoke((ProductBlockView.ProductBlockState) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ProductBlockView.ProductBlockState productBlockState) {
        String str;
        Intrinsics.checkNotNullParameter(productBlockState, "$this$newItem");
        String imageUrl = this.subcategory.getImageUrl();
        // A missing image URL becomes an empty string, so ImageSource always receives a non-null
        // value.
        if (imageUrl == null) {
            str = "";
        } else {
            str = imageUrl;
        }
        productBlockState.imageProperty.set(new ImageSource(str));
        productBlockState.textProperty.set(this.subcategory.getName());
        // The handler keeps references to the fragment and product for as long as the state holds
        // it.
        productBlockState.onClick = new SubcategoryClickAction(this.this$0, this.fragment, this.index, this.subcategory);
    }
}
