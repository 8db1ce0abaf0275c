/*
 * A shared singleton callback that clears the state of the StatefulContainerComponent it is given,
 * through resetState, and returns Unit.
 */
package app.faq;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.ui.component.StatefulContainerComponent;
import kotlin.jvm.internal.Lambda;

public final class ResetAction extends Lambda implements Function1 {
    public static final ResetAction INSTANCE = new ResetAction();

    public ResetAction() {
        super(1);
    }

    @Override
    public Object invoke(Object it) {
        // The cast comes first, so an argument that is not a component fails with
        // ClassCastException.
        StatefulContainerComponent it2 = (StatefulContainerComponent) it;
        Intrinsics.checkNotNullParameter(it2, "it");
        it2.resetState();
        return Unit.INSTANCE;
    }
}
