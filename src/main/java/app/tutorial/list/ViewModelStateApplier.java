/*
 * Passes a stored state-update function to a stateful container component's updateState.
 * TutorialSectionBuilder wraps each card's ItemBinder in it as the card item's bind callback.
 */
package app.tutorial.list;

import app.ui.component.StatefulContainerComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStateApplier extends Lambda<Unit> implements Function1<StatefulContainerComponent, Unit> {
    public final Function1 state;

    public ViewModelStateApplier(Function1 function1) {
        super(1);
        this.state = function1;
    }

    @Override
    public Unit invoke(StatefulContainerComponent statefulContainerComponent) {
        StatefulContainerComponent it = statefulContainerComponent;
        Intrinsics.checkNotNullParameter(it, "it");
        // A null component throws at the Kotlin null check before updateState runs.
        it.updateState(this.state);
        return Unit.INSTANCE;
    }
}
