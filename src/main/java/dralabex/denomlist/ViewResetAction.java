/*
 * Resets a StatefulContainerComponent through resetState2, the same step ResetAction and
 * ResetActionTwo perform. Each of the three holds a single shared INSTANCE.
 */
package dralabex.denomlist;

import app.ui.component.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewResetAction extends Lambda<Unit> implements Function1<StatefulContainerComponent, Unit> {
    public static final ViewResetAction INSTANCE = new ViewResetAction();

    public ViewResetAction() {
        super(1);
    }

    @Override
    public Unit invoke(StatefulContainerComponent statefulContainerComponent) {
        StatefulContainerComponent statefulContainerComponent2 = statefulContainerComponent;
        Intrinsics.checkNotNullParameter(statefulContainerComponent2, "it");
        // A null component fails the check above before this reset.
        statefulContainerComponent2.resetState2();
        return Unit.INSTANCE;
    }
}
