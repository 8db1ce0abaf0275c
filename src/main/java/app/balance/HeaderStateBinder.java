package app.balance;

import app.ui.component.StatefulContainerComponent;
import checks.Checks;
import core.Unit;
import functions.Function1;
import lambdas.Lambda;

/**
 * Bind hook for the header that passes the wrapped state function to updateState.
 * HeaderResetBinder undoes this on unbind.
 */
public final class HeaderStateBinder extends Lambda implements Function1<StatefulContainerComponent, Unit> {
    public final Function1 $state;

    public HeaderStateBinder(Function1 function1) {
        super(1);
        this.$state = function1;
    }

    @Override
    public Unit invoke(StatefulContainerComponent statefulContainerComponent) {
        Checks.checkParameter(statefulContainerComponent, "it");
        statefulContainerComponent.updateState(this.$state);
        return Unit.INSTANCE;
    }
}
