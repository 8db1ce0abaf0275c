/*
 * Resets a StatefulContainerComponent by calling its resetState2 when invoked.
 */
package withdrawbalance;

import app.ui.component.StatefulContainerComponent;

public final class WithdrawDialogCancel extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * It keeps no state, so one instance is reused. WithdrawBalanceObserver passes it as the
     * loading row's recycle callback.
     */
    public static final WithdrawDialogCancel INSTANCE = new WithdrawDialogCancel();

    public WithdrawDialogCancel() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) o;
        statefulContainerComponent.resetState2();
        return kotlin.Unit.INSTANCE;
    }
}
