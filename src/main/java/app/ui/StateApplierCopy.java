/*
 * Wraps a state-update function and, when invoked with a StatefulContainerComponent, passes that
 * function to the component's updateState; the same captured function is reused on every call.
 */
package app.ui;

import app.ui.component.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StateApplierCopy extends Lambda implements Function1 {
    public final Function1 $state;

    public StateApplierCopy(Function1 function1) {
        super(1);
        this.$state = function1;
    }

    @Override
    public Object invoke(Object obj) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) obj;
        statefulContainerComponent.updateState(this.$state);
        return Unit.INSTANCE;
    }
}
