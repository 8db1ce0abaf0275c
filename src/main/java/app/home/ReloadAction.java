/*
 * Stateless reset callback, shared through INSTANCE. buildLoginSection sets it as the login item's
 * unbinder, so unbinding calls resetState on the nudge component.
 */
package app.home;

import app.ui.component.StatefulContainerComponent;

public final class ReloadAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<StatefulContainerComponent, kotlin.Unit> {
    public static final ReloadAction INSTANCE = new ReloadAction();

    public ReloadAction() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public kotlin.Unit invoke(StatefulContainerComponent statefulContainerComponent) {
        StatefulContainerComponent statefulContainerComponent2 = statefulContainerComponent;
        // The Kotlin check rejects a null component before resetState is called.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(statefulContainerComponent2, "it");
        statefulContainerComponent2.resetState();
        return kotlin.Unit.INSTANCE;
    }
}
