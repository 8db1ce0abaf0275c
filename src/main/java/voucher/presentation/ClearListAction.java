/*
 * Resets a StatefulContainerComponent's state when invoked with it; any other argument fails the
 * cast with ClassCastException.
 */
package voucher.presentation;

import app.ui.component.StatefulContainerComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Holds no state, so the single INSTANCE can be shared by every caller.
 */
public final class ClearListAction extends Lambda implements Function1 {
    public static final ClearListAction INSTANCE = new ClearListAction();

    @Override
    public Object invoke(Object value) {
        StatefulContainerComponent component = (StatefulContainerComponent) value;
        component.resetState();
        return Unit.INSTANCE;
    }

    public ClearListAction() {
        super(1);
    }
}
