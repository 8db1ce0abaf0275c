/*
 * A stateless one-argument function that resets the state of the StatefulContainerComponent it
 * receives and returns Unit. It captures nothing, so every caller shares INSTANCE.
 */
package dralabex.denomlist;

import app.ui.component.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReloadAction extends Lambda implements Function1 {
    public static final ReloadAction INSTANCE = new ReloadAction();

    public ReloadAction() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        StatefulContainerComponent component = (StatefulContainerComponent) obj;
        // A null component fails this check before resetState is reached.
        Intrinsics.checkNotNullParameter(component, "it");
        component.resetState();
        return Unit.INSTANCE;
    }
}
