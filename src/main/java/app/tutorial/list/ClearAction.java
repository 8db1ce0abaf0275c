/*
 * Resets the state of a stateful container component. One shared instance serves every caller
 * because the action holds no state of its own.
 */
package app.tutorial.list;

import app.ui.component.StatefulContainerComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClearAction extends Lambda<Unit> implements Function1<StatefulContainerComponent, Unit> {
    public static final ClearAction INSTANCE = new ClearAction();

    public ClearAction() {
        super(1);
    }

    @Override
    public Unit invoke(StatefulContainerComponent statefulContainerComponent) {
        StatefulContainerComponent it = statefulContainerComponent;
        // A null component fails the Kotlin null check with an exception before resetState is
        // reached.
        Intrinsics.checkNotNullParameter(it, "it");
        it.resetState();
        return Unit.INSTANCE;
    }
}
