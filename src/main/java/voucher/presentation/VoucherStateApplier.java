/*
 * Applies the stored state function to a StatefulContainerComponent through updateState and
 * returns Unit, reusing the same function object on each call.
 */
package voucher.presentation;

import app.ui.component.StatefulContainerComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class VoucherStateApplier extends Lambda implements Function1 {
    /**
     * The update function handed to updateState on every invocation.
     */
    public final Function1 state;

    @Override
    public Object invoke(Object value) {
        StatefulContainerComponent component = (StatefulContainerComponent) value;
        component.updateState(state);
        return Unit.INSTANCE;
    }

    public VoucherStateApplier(Function1 state) {
        super(1);
        this.state = state;
    }
}
