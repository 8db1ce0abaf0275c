/*
 * Fieldless callback exposed as INSTANCE. Invoking it with a StatefulContainerComponent calls that
 * component's resetState and returns Unit, so one shared instance serves every caller.
 */
package app.home;

import app.ui.component.StatefulContainerComponent;

public final class ResetAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<StatefulContainerComponent, kotlin.Unit> {
    public static final ResetAction INSTANCE = new ResetAction();

    public ResetAction() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public kotlin.Unit invoke(StatefulContainerComponent statefulContainerComponent) {
        StatefulContainerComponent statefulContainerComponent2 = statefulContainerComponent;
        // Throws on a null component, so resetState never receives null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(statefulContainerComponent2, "it");
        statefulContainerComponent2.resetState();
        return kotlin.Unit.INSTANCE;
    }
}
