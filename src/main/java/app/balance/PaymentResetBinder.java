package app.balance;

import app.ui.component.StatefulContainerComponent;
import checks.Checks;
import core.Unit;
import functions.Function1;
import lambdas.Lambda;

/**
 * Unbind hook paired with PaymentStateBinder. It clears the component state through resetState2,
 * so a recycled view starts fresh.
 */
public final class PaymentResetBinder extends Lambda implements Function1<StatefulContainerComponent, Unit> {
    public static final PaymentResetBinder INSTANCE = new PaymentResetBinder();

    public PaymentResetBinder() {
        super(1);
    }

    @Override
    public Unit invoke(StatefulContainerComponent statefulContainerComponent) {
        Checks.checkParameter(statefulContainerComponent, "it");
        statefulContainerComponent.resetState2();
        return Unit.INSTANCE;
    }
}
