package app.transaction.status;

import app.ui.component.StatefulContainerComponent;
import fs.Intrinsics;
import fw.Function1;
import gw.LambdaBase;
import uv.Unit;

/**
 * Stateless recycle hook shared through INSTANCE. It resets the component before its view is
 * reused.
 */
public final class ReleaseAction extends LambdaBase implements Function1 {
    public static final ReleaseAction INSTANCE = new ReleaseAction();

    public ReleaseAction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) o;
        Intrinsics.checkNotNullParameter(statefulContainerComponent, "it");
        statefulContainerComponent.resetState();
        return Unit.INSTANCE;
    }
}
