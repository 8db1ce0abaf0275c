/*
 * Same behaviour as ViewStateLambda: it forwards the captured update function to the given
 * component's updateState and returns Unit.
 */
package app.contactsupport;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.ui.component.StatefulContainerComponent;
import kotlin.Unit;

public final class ViewStateLambdaTwo extends Lambda implements Function1 {
    /**
     * Held only to forward; its result is never inspected here.
     */
    public final Function1 $state;

    public ViewStateLambdaTwo(Function1 function1) {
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
