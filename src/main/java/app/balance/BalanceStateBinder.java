/*
 * Binder for the balance row. It hands its stored $state function, a BalanceItemBinder in
 * CheckoutSection, to the component's updateState, so that function refills the row state on every
 * bind.
 */
package app.balance;

import app.ui.component.StatefulContainerComponent;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BalanceStateBinder extends Lambda<Unit> implements Function1<StatefulContainerComponent, Unit> {
    public final Function1 $state;

    public BalanceStateBinder(Function1 function1) {
        super(1);
        this.$state = function1;
    }

    @Override
    public Unit invoke(StatefulContainerComponent statefulContainerComponent) {
        Intrinsics.checkNotNullParameter(statefulContainerComponent, "it");
        statefulContainerComponent.updateState(this.$state);
        return Unit.INSTANCE;
    }
}
