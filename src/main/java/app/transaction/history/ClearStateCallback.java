package app.transaction.history;

import app.ui.component.StatefulContainerComponent;

import core.Unit;
import functions.Function1;
import intrinsics.Intrinsics;
import lambdas.Lambda;

/**
 * Shared stateless callback that resets a component's state, the counterpart of
 * ApplyStateCallback.
 */
public final class ClearStateCallback extends Lambda implements Function1 {
    public static final ClearStateCallback instance = new ClearStateCallback();

    public ClearStateCallback() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        StatefulContainerComponent component = (StatefulContainerComponent) o;
        Intrinsics.checkNotNullParameter(component, "it");
        component.resetState();
        return Unit.INSTANCE;
    }
}
