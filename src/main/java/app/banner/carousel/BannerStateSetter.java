/*
 * Forwards one captured update function to updateState on each StatefulContainerComponent it is
 * invoked with, behaving the same as BannerStateInitializer.
 */
package app.banner.carousel;

import app.ui.component.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BannerStateSetter extends Lambda<Unit> implements Function1<StatefulContainerComponent, Unit> {
    public final Function1 state;

    public BannerStateSetter(Function1 function1) {
        super(1);
        this.state = function1;
    }

    /**
     * A null component throws before updateState runs.
     */
    @Override
    public final Unit invoke(StatefulContainerComponent statefulContainerComponent) {
        Intrinsics.checkNotNullParameter(statefulContainerComponent, "it");
        statefulContainerComponent.updateState(this.state);
        return Unit.INSTANCE;
    }
}
