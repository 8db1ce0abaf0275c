/*
 * Function that calls clearState on a StatefulContainerComponent and returns Unit. It matches
 * ClearStateAction and ItemClearAction in effect.
 */
package app.totalprice;

import app.ui.component.StatefulContainerComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ResetItemAction extends Lambda implements Function1 {
    /**
     * Has no fields, so one shared instance serves every call.
     */
    public static final ResetItemAction instance = new ResetItemAction();

    public ResetItemAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // Fails with ClassCastException for other argument types, and the next check rejects null.
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) obj;
        Intrinsics.checkNotNullParameter(statefulContainerComponent, "it");
        statefulContainerComponent.clearState();
        return Unit.INSTANCE;
    }
}
