/*
 * View factory for the shimmer row (id 1): CheckoutSection.createSpacerItem gives it to
 * MoleculeItem, and each call makes a new CheckoutShimmerView from a non-null Context.
 */
package app.balance;

import android.content.Context;
import checkout.CheckoutShimmerView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SpacerItemFactory extends Lambda<CheckoutShimmerView> implements Function1<Context, CheckoutShimmerView> {
    public SpacerItemFactory() {
        super(1);
    }

    @Override
    public CheckoutShimmerView invoke(Context context) {
        Context context2 = context;
        Intrinsics.checkNotNullParameter(context2, "context");
        return new CheckoutShimmerView(context2);
    }
}
