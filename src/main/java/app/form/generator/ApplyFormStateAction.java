/*
 * Takes a StatefulContainerComponent and passes it the state function given at construction
 * through updateState, then returns Unit.
 */
package app.form.generator;

import app.ui.component.StatefulContainerComponent;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ApplyFormStateAction extends Lambda implements Function1 {
    public final Function1 state;

    public ApplyFormStateAction(Function1 function1) {
        super(1);
        this.state = function1;
    }

    @Override
    public Object invoke(Object obj) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) obj;
        Intrinsics.checkNotNullParameter(statefulContainerComponent, "it");
        // The stored function is passed unchanged on every call, and the object keeps no other
        // state, so one instance can be invoked for any number of components.
        statefulContainerComponent.updateState(this.state);
        return Unit.INSTANCE;
    }
}
