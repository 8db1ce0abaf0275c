/*
 * Item binder that passes the state function captured at construction to the given component's
 * updateState. Every bind of one instance forwards that same function. It has the same shape as
 * HeaderStateBinder, StateForwarder and SummaryItems.StateBinder.
 */
package ui.summary;

import app.ui.component.StatefulContainerComponent;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ApplyStateBinder extends Lambda implements Function1 {
    public final Function1 state;
    @Override
    public Object invoke(Object obj) {
        StatefulContainerComponent statefulcontainercomponent = (StatefulContainerComponent) obj;
        Intrinsics.checkNotNullParameter(statefulcontainercomponent, "it");
        statefulcontainercomponent.updateState(this.state);
        return Unit.INSTANCE;
    }

    public ApplyStateBinder(Function1 state) {
        super(1);
        this.state = state;
    }
}
