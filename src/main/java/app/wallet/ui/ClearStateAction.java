/*
 * Stateless one-argument callback that resets the state of whatever StatefulContainerComponent it
 * is given; since nothing is captured, the shared INSTANCE serves every call.
 */
package app.wallet.ui;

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

    @Override
    public final Object invoke(Object obj) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) obj;
        // A null component throws here instead of reaching resetState.
        Intrinsics.checkNotNullParameter(statefulContainerComponent, "it");
        statefulContainerComponent.resetState();
        return Unit.INSTANCE;
    }
}
