/*
 * Applies a stored state-update function to a stateful container component by passing it to
 * updateState. The function itself decides what changes.
 */
package app.tutorial.list;

import app.ui.component.StatefulContainerComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ModelStateApplier extends Lambda<Unit> implements Function1<StatefulContainerComponent, Unit> {
    public final Function1 state;

    public ModelStateApplier(Function1 function1) {
        super(1);
        // The function is raw-typed, so the compiler does not check that it fits the component's
        // state type.
        this.state = function1;
    }

    @Override
    public Unit invoke(StatefulContainerComponent statefulContainerComponent) {
        StatefulContainerComponent it = statefulContainerComponent;
        Intrinsics.checkNotNullParameter(it, "it");
        it.updateState(this.state);
        return Unit.INSTANCE;
    }
}
