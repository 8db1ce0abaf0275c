package ui.summary;

import app.ui.component.StatefulContainerComponent;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Stateless singleton that resets whatever StatefulContainerComponent it is given, through
 * resetState, after a non-null check. It has the same shape as ClearingBinder and ResetAction and
 * returns Unit.
 */
public final class StateClearer extends Lambda implements Function1 {
    public static final StateClearer INSTANCE = new StateClearer();
    @Override
    public Object invoke(Object obj) {
        StatefulContainerComponent statefulcontainercomponent = (StatefulContainerComponent) obj;
        Intrinsics.checkNotNullParameter(statefulcontainercomponent, "it");
        statefulcontainercomponent.resetState();
        return Unit.INSTANCE;
    }

    public StateClearer() {
        super(1);
    }
}
