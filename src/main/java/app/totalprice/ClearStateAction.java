/*
 * One-argument function that resets a StatefulContainerComponent through clearState and returns
 * Unit. It behaves the same as ItemClearAction and ResetItemAction.
 */
package app.totalprice;

import app.ui.component.StatefulContainerComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ClearStateAction extends Lambda implements Function1 {
    /**
     * Holds no state, so the single shared instance can be reused for any component.
     */
    public static final ClearStateAction instance = new ClearStateAction();

    public ClearStateAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // Any other type fails this cast with ClassCastException, and null fails the check below.
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) obj;
        Intrinsics.checkNotNullParameter(statefulContainerComponent, "it");
        statefulContainerComponent.clearState();
        return Unit.INSTANCE;
    }
}
