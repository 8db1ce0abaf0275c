/*
 * Adapts a stored state function into an action: invoke casts its argument to
 * StatefulContainerComponent and passes the function to updateState, so the component applies it
 * to its own state.
 */
package app.pelbetec;

import app.ui.component.StatefulContainerComponent;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ApplyLastStateAction extends Lambda implements Function1 {
    public final Function1 state;

    public ApplyLastStateAction(Function1 function1) {
        super(1);
        this.state = function1;
    }

    @Override // fw.Function1
    public final Object invoke(Object obj) {
        invoke((StatefulContainerComponent) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(StatefulContainerComponent statefulContainerComponent) {
        // A null component is rejected here, so updateState is never reached with null.
        Intrinsics.checkNotNullParameter(statefulContainerComponent, "it");
        statefulContainerComponent.updateState(this.state);
    }
}
