/*
 * Resets the state of any StatefulContainerComponent it is applied to; the shared INSTANCE holds
 * no fields, so one object serves every call.
 */
package app.banner.carousel;

import app.ui.component.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BannerClearAction extends Lambda<Unit> implements Function1<StatefulContainerComponent, Unit> {
    public static final BannerClearAction INSTANCE = new BannerClearAction();

    public BannerClearAction() {
        super(1);
    }

    /**
     * The component must be non-null; checkNotNullParameter throws before resetState runs.
     */
    @Override
    public final Unit invoke(StatefulContainerComponent statefulContainerComponent) {
        Intrinsics.checkNotNullParameter(statefulContainerComponent, "it");
        statefulContainerComponent.resetState();
        return Unit.INSTANCE;
    }
}
