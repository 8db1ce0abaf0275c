/*
 * A Kotlin one-argument function that passes its stored state function to a
 * StatefulContainerComponent's updateState and returns Unit, so an item binder can apply a state
 * change to whichever component it is given.
 */
package app.home.eload;

import app.ui.component.StatefulContainerComponent;

public final class ButtonStateApplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function1 state;

    @Override
    public Object invoke(Object o) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) o;
        statefulContainerComponent.updateState(this.state);
        return kotlin.Unit.INSTANCE;
    }

    public ButtonStateApplier(kotlin.jvm.functions.Function1 function1) {
        super(1);
        this.state = function1;
    }
}
