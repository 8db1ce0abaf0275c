/*
 * Singleton lambda that calls resetState2 on the StatefulContainerComponent passed to it.
 */
package app.eload.denom;

import app.ui.component.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClearLoadStateAction extends Lambda<Unit> implements Function1<Object, Unit> {
    /**
     * The class holds no state, so one shared copy serves every caller.
     */
    public static final ClearLoadStateAction INSTANCE = new ClearLoadStateAction();

    @Override
    public Unit invoke(Object obj) {
        // A non-component argument throws ClassCastException before the null check runs.
        StatefulContainerComponent it = (StatefulContainerComponent) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        it.resetState2();
        return Unit.INSTANCE;
    }

    public ClearLoadStateAction() {
        super(1);
    }
}
