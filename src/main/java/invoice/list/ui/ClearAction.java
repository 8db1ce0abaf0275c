/*
 * Shared one-argument callback that casts its argument to StatefulContainerComponent, rejects null
 * and calls clearState on it. It keeps no state, so the single INSTANCE can be reused everywhere.
 */
package invoice.list.ui;

import app.ui.component.StatefulContainerComponent;

public final class ClearAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final ClearAction INSTANCE = new ClearAction();

    public ClearAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(statefulContainerComponent, "it");
        statefulContainerComponent.clearState();
        return kotlin.Unit.INSTANCE;
    }
}
