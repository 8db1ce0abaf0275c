/*
 * Creates the ProductBlockView for each product tile item from the Context the adapter passes in.
 */
package app.home.eload;

import android.content.Context;

import app.ui.components.ProductBlockView;

public final class ProductItemFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public ProductItemFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object context) {
        Context context1 = (Context) context;
        return new ProductBlockView(context1);
    }
}
