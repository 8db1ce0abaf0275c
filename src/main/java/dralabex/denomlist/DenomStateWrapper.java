/*
 * Applies the captured state function to a StatefulContainerComponent through updateState and
 * returns Unit. A null component throws before the update.
 */
package dralabex.denomlist;

import app.ui.component.StatefulContainerComponent;

public final class DenomStateWrapper extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Captured at construction and reused unchanged on every invocation.
     */
    public final kotlin.jvm.functions.Function1 $state;

    public DenomStateWrapper(kotlin.jvm.functions.Function1 state) {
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
