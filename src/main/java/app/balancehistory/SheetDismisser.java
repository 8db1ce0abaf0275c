/*
 * One-argument callback that resets a stateful container component through resetState2, then
 * returns Unit.
 */
package app.balancehistory;

import app.ui.component.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class SheetDismisser extends Lambda implements Function1 {
    /**
     * The class keeps no fields, so this single instance can be reused for every dismissal without
     * carrying state.
     */
    public static final SheetDismisser instance = new SheetDismisser();

    public SheetDismisser() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        StatefulContainerComponent component = (StatefulContainerComponent) value;
        Intrinsics.checkNotNullParameter(component, "it");
        component.resetState2();
        return Unit.INSTANCE;
    }
}
