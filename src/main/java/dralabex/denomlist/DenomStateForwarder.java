/*
 * One-argument lambda that hands its captured state function to a StatefulContainerComponent's
 * updateState and returns Unit. It throws before the update if the component is null.
 */
package dralabex.denomlist;

import app.ui.component.StatefulContainerComponent;

public final class DenomStateForwarder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Passed to updateState as is rather than called here.
     */
    public final kotlin.jvm.functions.Function1 $state;

    public DenomStateForwarder(kotlin.jvm.functions.Function1 state) {
        super(1);
        this.$state = state;
    }

    @Override
    public Object invoke(Object o) {
        StatefulContainerComponent it = (StatefulContainerComponent) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        it.updateState(this.$state);
        return kotlin.Unit.INSTANCE;
    }
}
