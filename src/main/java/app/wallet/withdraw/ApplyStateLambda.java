/*
 * Function wrapper that forwards a stored state-update function to the StatefulContainerComponent
 * it is invoked on, then returns Unit.
 */
package app.wallet.withdraw;

import app.ui.component.StatefulContainerComponent;

public final class ApplyStateLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function1 $state;

    public ApplyStateLambda(kotlin.jvm.functions.Function1 function) {
        super(1);
        this.$state = function;
    }

    @Override
    public Object invoke(Object o) {
        // The argument must be a StatefulContainerComponent; anything else throws
        // ClassCastException, and null fails the check below.
        StatefulContainerComponent statefulContainerComponent2 = (StatefulContainerComponent) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(statefulContainerComponent2, "it");
        statefulContainerComponent2.updateState(this.$state);
        return kotlin.Unit.INSTANCE;
    }
}
