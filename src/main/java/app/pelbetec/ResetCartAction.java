/*
 * Shared stateless action that casts its argument to StatefulContainerComponent and calls
 * resetState on it, returning Unit. INSTANCE is the one copy to reuse.
 */
package app.pelbetec;

import app.ui.component.StatefulContainerComponent;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ResetCartAction extends Lambda implements Function1 {
    public static final ResetCartAction INSTANCE = new ResetCartAction();

    public ResetCartAction() {
        super(1);
    }

    @Override // fw.Function1
    public final Object invoke(Object obj) {
        invoke((StatefulContainerComponent) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(StatefulContainerComponent statefulContainerComponent) {
        // A null component fails this not-null check, so resetState is only called on a real
        // component.
        Intrinsics.checkNotNullParameter(statefulContainerComponent, "it");
        statefulContainerComponent.resetState();
    }
}
