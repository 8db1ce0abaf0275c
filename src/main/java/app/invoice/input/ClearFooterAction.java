/*
 * Calls resetState2 on the stateful container component it receives. It holds no state, so the
 * static initializer builds a single shared INSTANCE that can be reused in place of new objects. A
 * null component throws.
 */
package app.invoice.input;

import app.ui.component.StatefulContainerComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClearFooterAction extends Lambda implements Function1 {
    public static final ClearFooterAction INSTANCE;

    static {
        ClearFooterAction clearFooterAction = new ClearFooterAction();

        INSTANCE = clearFooterAction;
    }

    @Override
    public final Object invoke(Object input) {
        StatefulContainerComponent component = (StatefulContainerComponent)input;
        Intrinsics.checkNotNullParameter(component, "it");
        component.resetState2();
        return Unit.INSTANCE;
    }

    public ClearFooterAction() {
        super(1);
    }
}
