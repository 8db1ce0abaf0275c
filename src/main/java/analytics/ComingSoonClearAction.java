/*
 * Stateless callback that clears a StatefulContainerComponent by calling resetState on it, then
 * returns Unit.
 */
package analytics;

import app.ui.component.StatefulContainerComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ComingSoonClearAction extends Lambda<Unit> implements Function1<StatefulContainerComponent, Unit> {
    /**
     * The class has no fields, so one shared instance serves every caller.
     */
    public static final ComingSoonClearAction INSTANCE = new ComingSoonClearAction();
    @Override
    public Unit invoke(StatefulContainerComponent statefulContainerComponent) {
        StatefulContainerComponent statefulContainerComponent2 = statefulContainerComponent;
        // A null component throws here, before resetState is reached, so nothing is changed.
        Intrinsics.checkNotNullParameter(statefulContainerComponent2, "it");
        statefulContainerComponent2.resetState();
        return Unit.INSTANCE;
    }

    public ComingSoonClearAction() {
        super(1);
    }
}
