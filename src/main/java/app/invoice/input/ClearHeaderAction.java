/*
 * Resets the given stateful container component through resetState2. The class keeps no fields, so
 * a single instance is built statically and shared as INSTANCE. Passing a null component throws
 * before the reset.
 */
package app.invoice.input;

import app.ui.component.StatefulContainerComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClearHeaderAction extends Lambda implements Function1 {
    public static final ClearHeaderAction INSTANCE;

    static {
        ClearHeaderAction clearHeaderAction = new ClearHeaderAction();

        INSTANCE = clearHeaderAction;
    }

    @Override
    public final Object invoke(Object input) {
        StatefulContainerComponent component = (StatefulContainerComponent)input;
        Intrinsics.checkNotNullParameter(component, "it");
        component.resetState2();
        return Unit.INSTANCE;
    }

    public ClearHeaderAction() {
        super(1);
    }
}
