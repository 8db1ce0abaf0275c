/*
 * Sets default ShimmerState values: a rowCount of -1 and a row height of 88 dp converted to whole
 * pixels.
 */
package app.ui.eload;

import app.ui.components.ShimmerView;
import app.util.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemDefaultsInitializer extends Lambda<Unit> implements Function1<ShimmerView.ShimmerState, Unit> {
    /**
     * Stateless, so one shared instance serves every shimmer item.
     */
    public static final ItemDefaultsInitializer INSTANCE = new ItemDefaultsInitializer();
    @Override
    public Unit invoke(ShimmerView.ShimmerState shimmerState) {
        ShimmerView.ShimmerState shimmerState2 = shimmerState;
        Intrinsics.checkNotNullParameter(shimmerState2, "$this$newItem");
        shimmerState2.rowCount = -1;
        // The pixel value depends on the device's screen density, so it is computed when the state
        // is built rather than fixed.
        shimmerState2.rowHeight = AppUtils.dpToPxInt(88);
        return Unit.INSTANCE;
    }

    public ItemDefaultsInitializer() {
        super(1);
    }
}
