/*
 * Adapts a stored function into a StatefulContainerComponent callback; every invocation forwards
 * the function to the component's updateState and returns Unit, keeping no other state.
 */
package app.home;

import app.ui.component.StatefulContainerComponent;

public final class ApplyErrorStateAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<StatefulContainerComponent, kotlin.Unit> {
    public final kotlin.jvm.functions.Function1 $state;

    public ApplyErrorStateAction(kotlin.jvm.functions.Function1 function1) {
        super(1);
        this.$state = function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public kotlin.Unit invoke(StatefulContainerComponent statefulContainerComponent) {
        StatefulContainerComponent statefulContainerComponent2 = statefulContainerComponent;
        // A null component makes this check throw, so updateState never sees null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(statefulContainerComponent2, "it");
        statefulContainerComponent2.updateState(this.$state);
        return kotlin.Unit.INSTANCE;
    }
}
