/*
 * Shared, stateless function object: given a StatefulContainerComponent it calls resetState on it,
 * the same steps as ClearInputLambda.
 */
package app.ui.builders;

import app.ui.component.StatefulContainerComponent;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ClearItemsLambda extends Lambda implements Function1 {

    public static final ClearItemsLambda INSTANCE = new ClearItemsLambda();

    @Override
    public Object invoke(Object statefulContainerComponent) {
        StatefulContainerComponent statefulContainerComponent2 = (StatefulContainerComponent) statefulContainerComponent;
        // A null component fails here before resetState is reached; a non-component argument fails
        // the cast above.
        Intrinsics.checkNotNullParameter(statefulContainerComponent2, "it");
        statefulContainerComponent2.resetState();
        return Unit.INSTANCE;
    }

    public ClearItemsLambda() {
        super(1);
    }
}
