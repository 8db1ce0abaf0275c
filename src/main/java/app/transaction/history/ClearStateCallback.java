/*
 * Provides a single shared callback that makes a StatefulContainerComponent drop its state through
 * resetState.
 */
package app.transaction.history;

import app.ui.component.StatefulContainerComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClearStateCallback extends Lambda implements Function1 {
    /**
     * The object holds no fields, so one instance serves every caller.
     */
    public static final ClearStateCallback instance = new ClearStateCallback();

    public ClearStateCallback() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        StatefulContainerComponent component = (StatefulContainerComponent) o;
        Intrinsics.checkNotNullParameter(component, "it");
        // Unlike ApplyStateCallback, no state function is needed; the component decides what reset
        // means.
        component.resetState();
        return Unit.INSTANCE;
    }
}
