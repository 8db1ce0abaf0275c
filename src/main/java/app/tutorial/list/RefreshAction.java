/*
 * Resets a stateful container component's state. TutorialSectionBuilder registers the shared
 * instance as each card item's recycle callback, so a reused card starts from a reset state.
 */
package app.tutorial.list;

import app.ui.component.StatefulContainerComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RefreshAction extends Lambda<Unit> implements Function1<StatefulContainerComponent, Unit> {
    public static final RefreshAction INSTANCE = new RefreshAction();

    public RefreshAction() {
        super(1);
    }

    @Override
    public Unit invoke(StatefulContainerComponent statefulContainerComponent) {
        StatefulContainerComponent it = statefulContainerComponent;
        Intrinsics.checkNotNullParameter(it, "it");
        it.resetState();
        return Unit.INSTANCE;
    }
}
