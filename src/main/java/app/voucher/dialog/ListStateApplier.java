/*
 * Holds a state-update function. When invoked with a StatefulContainerComponent, it hands that
 * stored function to updateState and returns Unit.
 */
package app.voucher.dialog;

import app.ui.component.StatefulContainerComponent;

public final class ListStateApplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    /**
     * Update function forwarded unchanged to updateState on each call; it is not run directly
     * here.
     */
    public final kotlin.jvm.functions.Function1 state;

    public ListStateApplier(kotlin.jvm.functions.Function1 function1) {
        super(1);
        this.state = function1;
    }

    @Override
    public Object invoke(Object obj) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(statefulContainerComponent, "it");
        statefulContainerComponent.updateState(this.state);
        return kotlin.Unit.INSTANCE;
    }
}
