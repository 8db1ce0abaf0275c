/*
 * Applies a stored state-update function to whatever StatefulContainerComponent it receives,
 * passing the function held in $state to updateState and returning Unit.
 */
package app.home.eload;

import app.ui.component.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ApplyState extends Lambda implements Function1 {

    public final Function1 $state;

    public ApplyState(Function1 function1) {
        super(1);
        this.$state = function1;
    }

    @Override
    public Object invoke(Object obj) {
        // A null argument fails the check below, which names the parameter it; an argument of
        // another type fails the cast first.
        StatefulContainerComponent statefulContainerComponent2 = (StatefulContainerComponent) obj;
        Intrinsics.checkNotNullParameter(statefulContainerComponent2, "it");
        statefulContainerComponent2.updateState(this.$state);
        return Unit.INSTANCE;
    }
}
