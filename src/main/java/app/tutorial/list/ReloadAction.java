/*
 * Resets the state of the stateful container component it is given, using one shared instance that
 * holds no state.
 */
package app.tutorial.list;

import app.ui.component.StatefulContainerComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReloadAction extends Lambda<Unit> implements Function1<StatefulContainerComponent, Unit> {
    public static final ReloadAction INSTANCE = new ReloadAction();

    public ReloadAction() {
        super(1);
    }

    @Override
    public Unit invoke(StatefulContainerComponent statefulContainerComponent) {
        StatefulContainerComponent it = statefulContainerComponent;
        // When the component is null, the null check throws before resetState runs.
        Intrinsics.checkNotNullParameter(it, "it");
        it.resetState();
        return Unit.INSTANCE;
    }
}
