package withdraw;

import form.InputView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Drops the state of the amount input row when its view is recycled. */
public final class AmountInputRecycleAction implements Function1<InputView, Unit> {
    public static final AmountInputRecycleAction INSTANCE = new AmountInputRecycleAction();

    private AmountInputRecycleAction() {
    }

    @Override
    public Unit invoke(InputView view) {
        view.resetState();
        return Unit.INSTANCE;
    }
}
