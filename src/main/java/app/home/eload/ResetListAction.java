/*
 * A shared stateless recycle action for the loaded grid section item; it calls resetState2 on the
 * StatefulContainerComponent it receives and returns Unit.
 */
package app.home.eload;

import app.ui.component.StatefulContainerComponent;

public final class ResetListAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final ResetListAction INSTANCE = new ResetListAction();

    public ResetListAction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) o;
        statefulContainerComponent.resetState2();
        return kotlin.Unit.INSTANCE;
    }
}
