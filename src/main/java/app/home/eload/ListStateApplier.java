/*
 * Calls updateState on the given StatefulContainerComponent with its stored state function. The
 * loading placeholder item uses it as its binder with NoOpAction, so the function it applies does
 * nothing.
 */
package app.home.eload;

import app.ui.component.StatefulContainerComponent;

public final class ListStateApplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function1 state;

    @Override
    public Object invoke(Object o) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) o;
        statefulContainerComponent.updateState(this.state);
        return kotlin.Unit.INSTANCE;
    }

    public ListStateApplier(kotlin.jvm.functions.Function1 function1) {
        super(1);
        this.state = function1;
    }
}
