/*
 * Hands the function held in state to updateState of the stateful container component it receives.
 * The same function is reused on every invoke, and a null component throws first.
 */
package app.invoice.input;

import app.ui.component.StatefulContainerComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ApplyStateLambda extends Lambda implements Function1 {
    public final Function1 state;

    @Override
    public final Object invoke(Object input) {
        StatefulContainerComponent component = (StatefulContainerComponent)input;
        Intrinsics.checkNotNullParameter(component, "it");
        component.updateState(this.state);
        return Unit.INSTANCE;
    }

    public ApplyStateLambda(Function1 state) {
        super(1);
        this.state = state;
    }
}
