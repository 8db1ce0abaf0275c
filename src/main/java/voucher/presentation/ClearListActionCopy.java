/*
 * Calls resetState on the StatefulContainerComponent it receives and returns Unit; the cast throws
 * for any other argument type.
 */
package voucher.presentation;

import app.ui.component.StatefulContainerComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Has no fields, so the shared INSTANCE can serve every call.
 */
public final class ClearListActionCopy extends Lambda implements Function1 {
    public static final ClearListActionCopy INSTANCE = new ClearListActionCopy();

    @Override
    public Object invoke(Object value) {
        StatefulContainerComponent component = (StatefulContainerComponent) value;
        component.resetState();
        return Unit.INSTANCE;
    }

    public ClearListActionCopy() {
        super(1);
    }
}
