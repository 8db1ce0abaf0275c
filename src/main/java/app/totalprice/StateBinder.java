package app.totalprice;

import app.ui.component.StatefulContainerComponent;

import core.Unit;
import functions.Function1;
import jvm.LambdaBase;
import runtime.Intrinsics;

/**
 * Hands the captured state function to whatever StatefulContainerComponent it is called with. A
 * different argument type fails the cast.
 */
public final class StateBinder extends LambdaBase implements Function1 {
    public final Function1 state;

    public StateBinder(Function1 function1) {
        super(1);
        this.state = function1;
    }

    @Override
    public Object invoke(Object obj) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) obj;
        Intrinsics.checkNotNullParameter(statefulContainerComponent, "it");
        statefulContainerComponent.updateState(this.state);
        return Unit.INSTANCE;
    }
}
