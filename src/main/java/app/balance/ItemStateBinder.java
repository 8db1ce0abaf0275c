package app.balance;

import app.ui.component.StatefulContainerComponent;
import checks.Checks;
import core.Unit;
import functions.Function1;
import lambdas.Lambda;

/**
 * Generic bind hook that passes the wrapped state function to updateState. ItemResetBinder is its
 * matching unbind step.
 */
public final class ItemStateBinder extends Lambda implements Function1<StatefulContainerComponent, Unit> {
    public final Function1 $state;

    public ItemStateBinder(Function1 function1) {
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
