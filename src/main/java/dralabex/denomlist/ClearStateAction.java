/*
 * A stateless one-argument function that resets the state of the StatefulContainerComponent it is
 * given and returns Unit. It captures nothing, so the shared INSTANCE serves every caller.
 */
package dralabex.denomlist;

import app.ui.component.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClearStateAction extends Lambda implements Function1 {
    public static final ClearStateAction INSTANCE = new ClearStateAction();

    public ClearStateAction() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        StatefulContainerComponent component = (StatefulContainerComponent) obj;
        Intrinsics.checkNotNullParameter(component, "it");
        component.resetState();
        return Unit.INSTANCE;
    }
}
