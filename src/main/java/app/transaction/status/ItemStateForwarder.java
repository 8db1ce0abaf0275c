/*
 * Passes the captured state-filling function to updateState on the stateful component it receives,
 * each time it runs. The function is kept as given, so one instance can serve many components. A
 * null component throws before updateState.
 */
package app.transaction.status;

import app.ui.component.StatefulContainerComponent;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ItemStateForwarder extends Lambda implements Function1 {
    public final Function1 $state;

    public ItemStateForwarder(Function1 state) {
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
