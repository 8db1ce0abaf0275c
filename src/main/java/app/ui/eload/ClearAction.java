/*
 * Stateless callback that resets a StatefulContainerComponent through resetState, then returns
 * Unit.
 */
package app.ui.eload;

import app.ui.component.StatefulContainerComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClearAction extends Lambda<Unit> implements Function1<StatefulContainerComponent, Unit> {
    /**
     * The class has no fields, so a single shared instance is enough for every caller.
     */
    public static final ClearAction INSTANCE = new ClearAction();
    @Override
    public Unit invoke(StatefulContainerComponent statefulContainerComponent) {
        StatefulContainerComponent statefulContainerComponent2 = statefulContainerComponent;
        // Throws on a null component before resetState runs, leaving nothing half-changed.
        Intrinsics.checkNotNullParameter(statefulContainerComponent2, "it");
        statefulContainerComponent2.resetState();
        return Unit.INSTANCE;
    }

    public ClearAction() {
        super(1);
    }
}
