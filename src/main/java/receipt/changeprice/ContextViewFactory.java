/*
 * Creates a new ProductBuyingPriceView for each context it is given, after rejecting a null
 * context. It holds no state, so the single INSTANCE is shared.
 */
package receipt.changeprice;

import android.content.Context;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import app.receipt.view.ProductBuyingPriceView;

public final class ContextViewFactory extends Lambda implements Function1 {
    public static final ContextViewFactory INSTANCE = new ContextViewFactory();

    @Override
    public Object invoke(Object o) {
        Context context = (Context) o;
        Intrinsics.checkNotNullParameter(context, "it");
        return new ProductBuyingPriceView(context);
    }

    public ContextViewFactory() {
        super(1);
    }
}
