/*
 * Content binder for the shimmer row made by createSpacerItem. It checks its ShimmerState for null
 * and sets no fields, so the view keeps its own defaults.
 */
package app.balance;

import checkout.CheckoutShimmerView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SpacerItemBinder extends Lambda<Unit> implements Function1<CheckoutShimmerView.ShimmerState, Unit> {
    public static final SpacerItemBinder INSTANCE = new SpacerItemBinder();

    public SpacerItemBinder() {
        super(1);
    }

    @Override
    public Unit invoke(CheckoutShimmerView.ShimmerState shimmerState) {
        Intrinsics.checkNotNullParameter(shimmerState, "$this$newItem");
        return Unit.INSTANCE;
    }
}
