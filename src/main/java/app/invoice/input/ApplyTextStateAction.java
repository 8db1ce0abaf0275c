/*
 * Applies the function stored at construction to a stateful container component through
 * updateState. Each invoke reuses that one function, a null component throws, and Unit is
 * returned.
 */
package app.invoice.input;

import app.ui.component.StatefulContainerComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ApplyTextStateAction extends Lambda implements Function1 {
    public final Function1 state;

    @Override
    public final Object invoke(Object input) {
        StatefulContainerComponent component = (StatefulContainerComponent)input;
        Intrinsics.checkNotNullParameter(component, "it");
        component.updateState(this.state);
        return Unit.INSTANCE;
    }

    public ApplyTextStateAction(Function1 state) {
        super(1);
        this.state = state;
    }
}
