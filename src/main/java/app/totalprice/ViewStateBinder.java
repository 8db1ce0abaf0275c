/*
 * Passes the function captured at construction to updateState on each StatefulContainerComponent
 * it is invoked with, and returns Unit. It is identical in effect to StateBinder and
 * ItemStateBinder.
 */
package app.totalprice;

import app.ui.component.StatefulContainerComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ViewStateBinder extends Lambda implements Function1 {
    /**
     * Stored without a null check and reused on every invoke.
     */
    public final Function1 state;

    public ViewStateBinder(Function1 function1) {
        super(1);
        this.state = function1;
    }

    @Override
    public Object invoke(Object obj) {
        // A wrong type fails the cast, and null fails the check below.
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) obj;
        Intrinsics.checkNotNullParameter(statefulContainerComponent, "it");
        statefulContainerComponent.updateState(this.state);
        return Unit.INSTANCE;
    }
}
