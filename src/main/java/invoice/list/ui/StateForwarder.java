/*
 * Applies a stored state update to a component by passing the held Function1 to the non-null
 * StatefulContainerComponent's updateState. The same update is applied to every component it is
 * invoked with.
 */
package invoice.list.ui;

import app.ui.component.StatefulContainerComponent;

public final class StateForwarder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function1 state;

    public StateForwarder(kotlin.jvm.functions.Function1 function1) {
        super(1);
        this.state = function1;
    }

    @Override
    public final Object invoke(Object o) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(statefulContainerComponent, "it");
        statefulContainerComponent.updateState(this.state);
        return kotlin.Unit.INSTANCE;
    }
}
