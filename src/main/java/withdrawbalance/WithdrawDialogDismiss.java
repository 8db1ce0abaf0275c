/*
 * Resets a StatefulContainerComponent by calling resetState2 on it when invoked.
 */
package withdrawbalance;

import app.ui.component.StatefulContainerComponent;

public final class WithdrawDialogDismiss extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Holds no state, so this single shared instance can be passed wherever the callback is
     * needed.
     */
    public static final WithdrawDialogDismiss INSTANCE = new WithdrawDialogDismiss();

    public WithdrawDialogDismiss() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) o;
        statefulContainerComponent.resetState2();
        return kotlin.Unit.INSTANCE;
    }
}
