/*
 * One-argument Kotlin function object that takes a StatefulContainerComponent, hands it the stored
 * state function through updateState and returns Unit.
 */
package app.ui.builders;

import app.ui.component.StatefulContainerComponent;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ApplyStateCopyLambda extends Lambda implements Function1 {

    public ApplyStateCopyLambda(Function1 function1) {
        super(1);
        this.state = function1;
    }

    @Override
    public Object invoke(Object statefulContainerComponent) {
        StatefulContainerComponent statefulContainerComponent2 = (StatefulContainerComponent) statefulContainerComponent;
        // A null argument fails this check; an argument of another type already fails the cast
        // above.
        Intrinsics.checkNotNullParameter(statefulContainerComponent2, "it");
        statefulContainerComponent2.updateState(this.state);
        return Unit.INSTANCE;
    }

    public final Function1 state;
}
