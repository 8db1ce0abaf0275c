/*
 * Binds a StatefulContainerComponent by passing the state function captured at construction to
 * updateState. WithdrawBalanceObserver uses it with a no-op update for the loading row.
 */
package withdrawbalance;

import app.ui.component.StatefulContainerComponent;

public final class WithdrawStateBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function1 $state;

    public WithdrawStateBinder(kotlin.jvm.functions.Function1 state) {
        super(1);
        this.$state = state;
    }

    @Override
    public Object invoke(Object o) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) o;
        statefulContainerComponent.updateState(this.$state);
        return kotlin.Unit.INSTANCE;
    }
}
