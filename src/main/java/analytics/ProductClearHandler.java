/*
 * Stateless callback that returns a StatefulContainerComponent to its reset state through
 * resetState, then returns Unit.
 */
package analytics;

import app.ui.component.StatefulContainerComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductClearHandler extends Lambda<Unit> implements Function1<StatefulContainerComponent, Unit> {
    /**
     * Since nothing is captured, a single static instance is used wherever this action is needed.
     */
    public static final ProductClearHandler INSTANCE = new ProductClearHandler();
    @Override
    public Unit invoke(StatefulContainerComponent statefulContainerComponent) {
        StatefulContainerComponent statefulContainerComponent2 = statefulContainerComponent;
        // The null check throws first, so resetState is never called on null.
        Intrinsics.checkNotNullParameter(statefulContainerComponent2, "it");
        statefulContainerComponent2.resetState();
        return Unit.INSTANCE;
    }

    public ProductClearHandler() {
        super(1);
    }
}
