/*
 * Function that passes its stored state update to updateState on the StatefulContainerComponent it
 * receives. It behaves the same as CategoryStateApplier.
 */
package app.home.category;

import app.ui.component.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CategoryStateSetter extends Lambda implements Function1 {
    public final Function1 state;

    public CategoryStateSetter(Function1 function1) {
        super(1);
        this.state = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) obj;
        statefulContainerComponent.updateState(this.state);
        return Unit.INSTANCE;
    }
}
