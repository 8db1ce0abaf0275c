/*
 * A stateless recycle action shared through INSTANCE that calls resetState2 on the
 * StatefulContainerComponent it receives; it is set on the loading placeholder item.
 */
package app.home.eload;

import app.ui.component.StatefulContainerComponent;

public final class ListRefreshAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final ListRefreshAction INSTANCE = new ListRefreshAction();

    public ListRefreshAction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) o;
        statefulContainerComponent.resetState2();
        return kotlin.Unit.INSTANCE;
    }
}
