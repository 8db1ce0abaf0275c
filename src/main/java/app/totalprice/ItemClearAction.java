/*
 * Function that clears a StatefulContainerComponent's state and returns Unit. It does the same as
 * ClearStateAction and ResetItemAction, so any of the three instances gives the same result.
 */
package app.totalprice;

import app.ui.component.StatefulContainerComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ItemClearAction extends Lambda implements Function1 {
    /**
     * Holds no fields, so the shared instance is the one to use.
     */
    public static final ItemClearAction instance = new ItemClearAction();

    public ItemClearAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // A non-component argument fails this cast, and null fails the check that follows.
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) obj;
        Intrinsics.checkNotNullParameter(statefulContainerComponent, "it");
        statefulContainerComponent.clearState();
        return Unit.INSTANCE;
    }
}
