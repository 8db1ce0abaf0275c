package app.bills.list;

import app.ui.component.StatefulContainerComponent;
import functions.Function1;
import intrinsics.Intrinsics;
import kotlincore.Unit;
import lambdas.Lambda;

/**
 * Stateless shared callback that calls resetState2 on the given container. It holds nothing, so
 * one instance serves all.
 */
public final class ResetAction extends Lambda implements Function1 {
    public static final ResetAction INSTANCE = new ResetAction();

    public ResetAction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) o;
        Intrinsics.H0(statefulContainerComponent, "it");
        statefulContainerComponent.resetState2();
        return Unit.INSTANCE;
    }
}
