package app.balance;

import app.ui.component.StatefulContainerComponent;
import checks.Checks;
import core.Unit;
import functions.Function1;
import lambdas.Lambda;

/**
 * Bind hook for the payment item that passes the wrapped state function to updateState.
 * PaymentResetBinder undoes this on unbind.
 */
public final class PaymentStateBinder extends Lambda implements Function1<StatefulContainerComponent, Unit> {
    public final Function1 $state;

    public PaymentStateBinder(Function1 function1) {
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
