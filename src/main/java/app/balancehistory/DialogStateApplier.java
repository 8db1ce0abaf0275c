/*
 * Captures a state-update function when constructed, and passes it to updateState on the stateful
 * container it is invoked with.
 */
package app.balancehistory;

import app.ui.component.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class DialogStateApplier extends Lambda implements Function1 {
    /**
     * The update applied on every invoke; the same function object is reused each time this
     * applier runs.
     */
    public final Function1 state;

    public DialogStateApplier(Function1 state) {
        super(1);
        this.state = state;
    }

    @Override
    public Object invoke(Object value) {
        StatefulContainerComponent component = (StatefulContainerComponent) value;
        Intrinsics.checkNotNullParameter(component, "it");
        component.updateState(this.state);
        return Unit.INSTANCE;
    }
}
