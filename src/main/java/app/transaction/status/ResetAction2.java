/*
 * Calls resetState on the stateful component it receives and returns Unit. It captures nothing, so
 * the shared INSTANCE can serve every caller.
 */
package app.transaction.status;

import app.ui.component.StatefulContainerComponent;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ResetAction2 extends Lambda implements Function1 {
    public static final ResetAction2 INSTANCE = new ResetAction2();

    public ResetAction2() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) o;
        // A null component throws here rather than being skipped.
        Intrinsics.checkNotNullParameter(statefulContainerComponent, "it");
        statefulContainerComponent.resetState();
        return Unit.INSTANCE;
    }
}
