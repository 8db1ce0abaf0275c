/*
 * Callback that applies the captured state function to a StatefulContainerComponent through
 * updateState, then returns Unit.
 */
package app.ui.eload;

import app.ui.component.StatefulContainerComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StateBindingAction extends Lambda<Unit> implements Function1<StatefulContainerComponent, Unit> {
    /**
     * Stored untyped and handed over as-is each time; this class never calls it itself.
     */
    public final Function1 state;
    @Override
    public Unit invoke(StatefulContainerComponent statefulContainerComponent) {
        StatefulContainerComponent statefulContainerComponent2 = statefulContainerComponent;
        // The null check throws before updateState is reached.
        Intrinsics.checkNotNullParameter(statefulContainerComponent2, "it");
        statefulContainerComponent2.updateState(state);
        return Unit.INSTANCE;
    }

    public StateBindingAction(Function1 function1) {
        super(1);
        this.state = function1;
    }
}
