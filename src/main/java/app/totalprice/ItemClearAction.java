package app.totalprice;

import app.ui.component.StatefulContainerComponent;

import core.Unit;
import functions.Function1;
import jvm.LambdaBase;
import runtime.Intrinsics;

public final class ItemClearAction extends LambdaBase implements Function1 {
    /**
     * A single shared instance with no captured values. Invoking it clears the given container's
     * state.
     */
    public static final ItemClearAction instance = new ItemClearAction();

    public ItemClearAction() {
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
