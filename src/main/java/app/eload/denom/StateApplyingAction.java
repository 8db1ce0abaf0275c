/*
 * Holds a state lambda and, when invoked with a StatefulContainerComponent, hands that lambda to
 * the component's updateState.
 */
package app.eload.denom;

import app.ui.component.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StateApplyingAction extends Lambda<Unit> implements Function1<Object, Unit> {
    public final Function1 state;

    @Override
    public Unit invoke(Object obj) {
        // The cast fails for any argument that is not a StatefulContainerComponent, and a null
        // argument fails the check below.
        StatefulContainerComponent it = (StatefulContainerComponent) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        it.updateState(this.state);
        return Unit.INSTANCE;
    }

    public StateApplyingAction(Function1 function1) {
        super(1);
        this.state = function1;
    }
}
