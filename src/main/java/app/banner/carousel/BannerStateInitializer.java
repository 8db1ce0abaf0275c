/*
 * Applies one stored state-update function to any StatefulContainerComponent passed in by
 * forwarding it to updateState, reusing the same function object on every call.
 */
package app.banner.carousel;

import app.ui.component.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BannerStateInitializer extends Lambda<Unit> implements Function1<StatefulContainerComponent, Unit> {
    public final Function1 state;

    public BannerStateInitializer(Function1 function1) {
        super(1);
        this.state = function1;
    }

    /**
     * The component must be non-null; the stored function is not checked here.
     */
    @Override
    public final Unit invoke(StatefulContainerComponent statefulContainerComponent) {
        Intrinsics.checkNotNullParameter(statefulContainerComponent, "it");
        statefulContainerComponent.updateState(this.state);
        return Unit.INSTANCE;
    }
}
