/*
 * Zero-argument action that forwards one captured product to the adapter's item-click callback
 * when run.
 */
package dralabex;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.payment.Product;

public final class ItemSelectionAction extends Lambda implements Function0
{
    public final ProductListAdapter this$0;
    public final Product $dralaBexItem;

    @Override
    public Object invoke()
    {
        // onItemClick is read when the action runs, not when it was created. A listener set later
        // still gets the product, and with no listener set the tap does nothing.
        Function1<Product, Unit> onItemClick = this.this$0.onItemClick;
        if (onItemClick != null)
        {
            onItemClick.invoke(this.$dralaBexItem);
        }

        return Unit.INSTANCE;
    }

    public ItemSelectionAction(ProductListAdapter adapter, Product dralaBexItem)
    {
        super(0);
        this.this$0 = adapter;
        this.$dralaBexItem = dralaBexItem;
    }
}
