/*
 * Stateless callback, shared through INSTANCE, that calls resetState on the given
 * StatefulContainerComponent. It has no fields, so one instance can serve any number of items.
 */
package app.home;

import app.ui.component.StatefulContainerComponent;

public final class RefreshAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<StatefulContainerComponent, kotlin.Unit> {
    public static final RefreshAction INSTANCE = new RefreshAction();

    public RefreshAction() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public kotlin.Unit invoke(StatefulContainerComponent statefulContainerComponent) {
        StatefulContainerComponent statefulContainerComponent2 = statefulContainerComponent;
        // A null component throws here instead of reaching resetState.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(statefulContainerComponent2, "it");
        statefulContainerComponent2.resetState();
        return kotlin.Unit.INSTANCE;
    }
}
