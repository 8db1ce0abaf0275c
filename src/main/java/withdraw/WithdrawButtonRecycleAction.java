package withdraw;

import button.ActionButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Drops the state of the withdraw button row when its view is recycled. */
public final class WithdrawButtonRecycleAction implements Function1<ActionButton, Unit> {
    public static final WithdrawButtonRecycleAction INSTANCE = new WithdrawButtonRecycleAction();

    private WithdrawButtonRecycleAction() {
    }

    @Override
    public Unit invoke(ActionButton view) {
        view.resetState();
        return Unit.INSTANCE;
    }
}
