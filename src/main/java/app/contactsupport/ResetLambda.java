/*
 * One-argument function that calls resetState on the StatefulContainerComponent it is given and
 * returns Unit; INSTANCE lets callers share a single copy.
 */
package app.contactsupport;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.ui.component.StatefulContainerComponent;
import kotlin.Unit;

public final class ResetLambda extends Lambda implements Function1 {
    public static final ResetLambda INSTANCE = new ResetLambda();

    public ResetLambda() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        StatefulContainerComponent component = (StatefulContainerComponent) o;
        // Null passes the cast and fails here; a non-component argument fails at the cast first.
        Intrinsics.checkNotNullParameter(component, "it");
        component.resetState();
        return Unit.INSTANCE;
    }
}
