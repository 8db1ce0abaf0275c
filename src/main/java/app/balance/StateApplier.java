/*
 * Bind hook for discount rows. It wraps a state function, such as a DiscountItemBinder, and passes
 * it to the component's updateState each time the row is bound.
 */
package app.balance;

import app.ui.component.StatefulContainerComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StateApplier extends Lambda implements Function1 {

    /**
     * Function handed unchanged to updateState on every bind.
     */
    public final Function1 $state;

    public StateApplier(Function1 redirectState) {
        super(1);
        this.$state = redirectState;
    }

    @Override
    public Object invoke(Object invoke) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) invoke;
        Intrinsics.checkNotNullParameter(statefulContainerComponent, "it");
        statefulContainerComponent.updateState($state);
        return Unit.INSTANCE;
    }
}
