/*
 * Captures one state-update function and passes it to updateState on each
 * StatefulContainerComponent it is given, so the same update can be applied to any number of
 * components.
 */
package app.bills.list;

import app.ui.component.StatefulContainerComponent;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class StateApplier extends Lambda implements Function1 {
    public final Function1 $state;

    public StateApplier(Function1 state) {
        super(1);
        this.$state = state;
    }

    @Override
    public Object invoke(Object o) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) o;
        Intrinsics.checkNotNullParameter(statefulContainerComponent, "it");
        statefulContainerComponent.updateState(this.$state);
        return Unit.INSTANCE;
    }
}
