/*
 * Kotlin function object that resets whatever StatefulContainerComponent it receives and returns
 * Unit, so it fits any one-argument callback slot.
 */
package app.contactsupport;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.ui.component.StatefulContainerComponent;
import kotlin.Unit;

public final class ClearLambda extends Lambda implements Function1 {
    public static final ClearLambda INSTANCE = new ClearLambda();

    public ClearLambda() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        StatefulContainerComponent component = (StatefulContainerComponent) o;
        // A null argument passes the cast above and is rejected here; an argument of another type
        // already fails at the cast.
        Intrinsics.checkNotNullParameter(component, "it");
        component.resetState();
        return Unit.INSTANCE;
    }
}
