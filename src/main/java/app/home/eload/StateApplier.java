/*
 * Binder of the loaded grid section item. It calls updateState on the StatefulContainerComponent
 * with its stored function, which ProductListController sets to a ProductSectionBuilder.
 */
package app.home.eload;

import app.ui.component.StatefulContainerComponent;

public final class StateApplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function1 state;

    @Override
    public Object invoke(Object o) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) o;
        statefulContainerComponent.updateState(this.state);
        return kotlin.Unit.INSTANCE;
    }

    public StateApplier(kotlin.jvm.functions.Function1 function1) {
        super(1);
        this.state = function1;
    }
}
