/*
 * Stateless callback that clears a StatefulContainerComponent with resetState and returns Unit.
 */
package app.ui.eload;

import app.ui.component.StatefulContainerComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SecondaryClearAction extends Lambda<Unit> implements Function1<StatefulContainerComponent, Unit> {
    /**
     * Because it has no fields, this single instance is shared by every caller.
     */
    public static final SecondaryClearAction INSTANCE = new SecondaryClearAction();
    @Override
    public Unit invoke(StatefulContainerComponent statefulContainerComponent) {
        StatefulContainerComponent statefulContainerComponent2 = statefulContainerComponent;
        // Throws on a null component, so resetState only ever runs on a real component.
        Intrinsics.checkNotNullParameter(statefulContainerComponent2, "it");
        statefulContainerComponent2.resetState();
        return Unit.INSTANCE;
    }

    public SecondaryClearAction() {
        super(1);
    }
}
