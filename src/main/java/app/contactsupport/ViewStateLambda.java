/*
 * One-argument function that hands a captured update function to a StatefulContainerComponent's
 * updateState and returns Unit.
 */
package app.contactsupport;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.ui.component.StatefulContainerComponent;
import kotlin.Unit;

public final class ViewStateLambda extends Lambda implements Function1 {
    /**
     * Passed on unchanged; this class never invokes the update itself.
     */
    public final Function1 $state;

    public ViewStateLambda(Function1 function1) {
        super(1);
        this.$state = function1;
    }

    @Override
    public Object invoke(Object o) {
        StatefulContainerComponent component = (StatefulContainerComponent) o;
        Intrinsics.checkNotNullParameter(component, "it");
        component.updateState(this.$state);
        return Unit.INSTANCE;
    }
}
