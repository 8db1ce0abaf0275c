/*
 * Callback that forwards the captured state function to the updateState of the
 * StatefulContainerComponent it receives.
 */
package app.ui.eload;

import app.ui.component.StatefulContainerComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SecondaryStateBindingAction extends Lambda<Unit> implements Function1<StatefulContainerComponent, Unit> {
    /**
     * Raw Function1 passed unchanged to updateState on every call; this class never invokes it.
     */
    public final Function1 state;
    @Override
    public Unit invoke(StatefulContainerComponent statefulContainerComponent) {
        StatefulContainerComponent statefulContainerComponent2 = statefulContainerComponent;
        // A null component is rejected here before any update happens.
        Intrinsics.checkNotNullParameter(statefulContainerComponent2, "it");
        statefulContainerComponent2.updateState(state);
        return Unit.INSTANCE;
    }

    public SecondaryStateBindingAction(Function1 function1) {
        super(1);
        this.state = function1;
    }
}
