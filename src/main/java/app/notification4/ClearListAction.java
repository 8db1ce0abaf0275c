/*
 * Resets a stateful container component to its initial state. The lambda captures nothing, so the
 * shared INSTANCE can serve every caller.
 */
package app.notification4;

import app.ui.component.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClearListAction extends Lambda implements Function1 {
    public static final ClearListAction INSTANCE = new ClearListAction();
    
    public ClearListAction() {
        super(1);
    }
    
    @Override
    public final Object invoke(Object p1) {
        p1 = (StatefulContainerComponent) p1;
        // A null component fails here, before resetState is reached.
        Intrinsics.checkNotNullParameter(p1, "it");
        ((StatefulContainerComponent) p1).resetState();
        return Unit.INSTANCE;
    }
}
