/*
 * Resets a StatefulContainerComponent through resetState2. DenomListLoadStateHandler uses it as
 * the recycle step of the loading placeholders.
 */
package dralabex.denomlist;

import app.ui.component.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResetActionTwo extends Lambda<Unit> implements Function1<StatefulContainerComponent, Unit> {
    /**
     * A single shared instance, since the action holds no state.
     */
    public static final ResetActionTwo INSTANCE = new ResetActionTwo();

    public ResetActionTwo() {
        super(1);
    }

    @Override
    public Unit invoke(StatefulContainerComponent statefulContainerComponent) {
        StatefulContainerComponent statefulContainerComponent2 = statefulContainerComponent;
        // A null component fails this check before the reset.
        Intrinsics.checkNotNullParameter(statefulContainerComponent2, "it");
        statefulContainerComponent2.resetState2();
        return Unit.INSTANCE;
    }
}
