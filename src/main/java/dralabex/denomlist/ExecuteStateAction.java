/*
 * A one-argument function that holds a state function given at construction. When invoked with a
 * StatefulContainerComponent, it passes that function to the component's updateState and returns
 * Unit.
 */
package dralabex.denomlist;

import app.ui.component.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ExecuteStateAction extends Lambda implements Function1 {
    public final Function1 state;

    public ExecuteStateAction(Function1 function1) {
        super(1);
        // Kept as given and reused on every invocation.
        this.state = function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        StatefulContainerComponent component = (StatefulContainerComponent) obj;
        Intrinsics.checkNotNullParameter(component, "it");
        component.updateState(this.state);
        return Unit.INSTANCE;
    }
}
