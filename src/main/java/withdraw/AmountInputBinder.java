package withdraw;

import form.InputView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Binds the amount input row: applies its bind action to the row's state. */
public final class AmountInputBinder implements Function1<InputView, Unit> {
    public final Function1 bindAction;

    public AmountInputBinder(Function1 bindAction) {
        this.bindAction = bindAction;
    }

    @Override
    public Unit invoke(InputView view) {
        view.updateState(bindAction);
        return Unit.INSTANCE;
    }
}
