package app.totalprice;

import app.ui.component.StatefulContainerComponent;

import core.Unit;
import functions.Function1;
import jvm.LambdaBase;
import runtime.Intrinsics;

public final class ResetItemAction extends LambdaBase implements Function1 {
    /**
     * A shared, stateless instance. It only calls clearState on the container it is given.
     */
    public static final ResetItemAction instance = new ResetItemAction();

    public ResetItemAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) obj;
        Intrinsics.checkNotNullParameter(statefulContainerComponent, "it");
        statefulContainerComponent.clearState();
        return Unit.INSTANCE;
    }
}
