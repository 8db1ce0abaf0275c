/*
 * Passes the state function held in state to a StatefulContainerComponent's updateState and
 * returns Unit. It fits any Function1 slot that expects a side effect on a component.
 */
package app.transaction.history;

import app.ui.component.StatefulContainerComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ApplyStateCallback extends Lambda implements Function1 {
    public final Function1 state;

    public ApplyStateCallback(Function1 state) {
        super(1);
        this.state = state;
    }

    @Override
    public Object invoke(Object o) {
        StatefulContainerComponent component = (StatefulContainerComponent) o;
        // Throws if the component is null, before any state is applied.
        Intrinsics.checkNotNullParameter(component, "it");
        component.updateState(this.state);
        return Unit.INSTANCE;
    }
}
