/*
 * Resets the state of the StatefulContainerComponent it is given, exactly as BannerClearAction
 * does; a single stateless INSTANCE is shared.
 */
package app.banner.carousel;

import app.ui.component.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BannerRefreshAction extends Lambda<Unit> implements Function1<StatefulContainerComponent, Unit> {
    public static final BannerRefreshAction INSTANCE = new BannerRefreshAction();

    public BannerRefreshAction() {
        super(1);
    }

    /**
     * Throws through checkNotNullParameter before resetting if the component is null.
     */
    @Override
    public final Unit invoke(StatefulContainerComponent statefulContainerComponent) {
        Intrinsics.checkNotNullParameter(statefulContainerComponent, "it");
        statefulContainerComponent.resetState();
        return Unit.INSTANCE;
    }
}
