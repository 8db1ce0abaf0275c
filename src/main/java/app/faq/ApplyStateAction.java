/*
 * Wraps a state-update function as a one-argument callback that passes that function to a
 * StatefulContainerComponent's updateState and returns Unit.
 */
package app.faq;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.ui.component.StatefulContainerComponent;
import kotlin.jvm.internal.Lambda;

public final class ApplyStateAction extends Lambda implements Function1 {
    public final Function1 state;

    public ApplyStateAction(Function1 function1) {
        super(1);
        this.state = function1;
    }

    @Override
    public Object invoke(Object it) {
        // The argument is cast before the null check, so any other type fails with
        // ClassCastException.
        StatefulContainerComponent it2 = (StatefulContainerComponent) it;
        Intrinsics.checkNotNullParameter(it2, "it");
        it2.updateState(this.state);
        return Unit.INSTANCE;
    }
}
