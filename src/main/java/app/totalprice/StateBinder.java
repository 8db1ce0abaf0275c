/*
 * Holds an update function and, on each invoke, passes it to the given
 * StatefulContainerComponent's updateState, then returns Unit. It behaves the same as
 * ItemStateBinder and ViewStateBinder.
 */
package app.totalprice;

import app.ui.component.StatefulContainerComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class StateBinder extends Lambda implements Function1 {
    /**
     * Fixed at construction and not null-checked. Every invoke passes this same function.
     */
    public final Function1 state;

    public StateBinder(Function1 function1) {
        super(1);
        this.state = function1;
    }

    @Override
    public Object invoke(Object obj) {
        // Other types fail this cast, and null fails the check below.
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) obj;
        Intrinsics.checkNotNullParameter(statefulContainerComponent, "it");
        statefulContainerComponent.updateState(this.state);
        return Unit.INSTANCE;
    }
}
