package withdraw;

import button.ActionButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Binds the withdraw button row: applies its bind action to the row's state. */
public final class WithdrawButtonBinder implements Function1<ActionButton, Unit> {
    public final Function1 bindAction;

    public WithdrawButtonBinder(Function1 bindAction) {
        this.bindAction = bindAction;
    }

    @Override
    public Unit invoke(ActionButton view) {
        view.updateState(bindAction);
        return Unit.INSTANCE;
    }
}
