/*
 * Single shared callback, reached through INSTANCE, that resets the given
 * StatefulContainerComponent by calling resetState. It keeps no state of its own between calls.
 */
package app.home;

import app.ui.component.StatefulContainerComponent;

public final class SyncAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<StatefulContainerComponent, kotlin.Unit> {
    public static final SyncAction INSTANCE = new SyncAction();

    public SyncAction() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public kotlin.Unit invoke(StatefulContainerComponent statefulContainerComponent) {
        StatefulContainerComponent statefulContainerComponent2 = statefulContainerComponent;
        // This null check fails at once on a null component, before any reset.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(statefulContainerComponent2, "it");
        statefulContainerComponent2.resetState();
        return kotlin.Unit.INSTANCE;
    }
}
