package ui.summary;

import app.ui.component.StatefulContainerComponent;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Singleton unbinder that null-checks the StatefulContainerComponent it receives, calls resetState
 * on it and returns Unit. It holds no state, so one shared INSTANCE serves every item.
 */
public final class ResetAction extends Lambda implements Function1 {
    public static final ResetAction INSTANCE = new ResetAction();
    @Override
    public Object invoke(Object obj) {
        StatefulContainerComponent statefulcontainercomponent = (StatefulContainerComponent) obj;
        Intrinsics.checkNotNullParameter(statefulcontainercomponent, "it");
        statefulcontainercomponent.resetState();
        return Unit.INSTANCE;
    }

    public ResetAction() {
        super(1);
    }
}
