/*
 * Forwards one product to the adapter's product-click listener. The listener is read when this
 * callback is invoked, not when it is created, so a listener set later still receives the click;
 * with no listener set, the call does nothing.
 */
package app.bills.list;

import app.payment.Product;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ItemClickInvoker extends Lambda implements Function0 {
    public final ProductListAdapter adapter;
    public final Product item;

    @Override
    public Object invoke() {
        Function1<Product, Unit> function1 = this.adapter.getOnProductClick();
        if (function1 != null) {
            function1.invoke(this.item);
        }
        return Unit.INSTANCE;
    }

    public ItemClickInvoker(ProductListAdapter adapter, Product product) {
        super(0);
        this.adapter = adapter;
        this.item = product;
    }
}
