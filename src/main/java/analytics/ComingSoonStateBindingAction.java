/*
 * Callback that applies the captured state function to a StatefulContainerComponent through
 * updateState; it is the update counterpart of the reset actions.
 */
package analytics;

import app.ui.component.StatefulContainerComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ComingSoonStateBindingAction extends Lambda<Unit> implements Function1<StatefulContainerComponent, Unit> {
    /**
     * Stored as a raw Function1 and passed unchanged to updateState on every call; this class
     * never invokes it.
     */
    public final Function1 state;
    @Override
    public Unit invoke(StatefulContainerComponent statefulContainerComponent) {
        StatefulContainerComponent statefulContainerComponent2 = statefulContainerComponent;
        Intrinsics.checkNotNullParameter(statefulContainerComponent2, "it");
        statefulContainerComponent2.updateState(state);
        return Unit.INSTANCE;
    }

    public ComingSoonStateBindingAction(Function1 function1) {
        super(1);
        this.state = function1;
    }
}
