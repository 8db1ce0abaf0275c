/*
 * A shared stateless action that calls resetState2 on the StatefulContainerComponent passed to it
 * and returns Unit, the same reset the list items run when they are recycled.
 */
package app.home.eload;

import app.ui.component.StatefulContainerComponent;

final public class ListResetAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final ListResetAction INSTANCE = new ListResetAction();

    public ListResetAction() {
        super(1);
    }

    @Override
    public Object invoke(Object contextRefreshInput) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) contextRefreshInput;
        statefulContainerComponent.resetState2();
        return kotlin.Unit.INSTANCE;
    }
}
