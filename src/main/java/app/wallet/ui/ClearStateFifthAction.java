/*
 * Callback holding no data that clears a StatefulContainerComponent by calling its resetState; one
 * shared INSTANCE is enough because each call depends only on its argument.
 */
package app.wallet.ui;

import app.ui.component.StatefulContainerComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClearStateFifthAction extends Lambda implements Function1 {
    public static final ClearStateFifthAction INSTANCE = new ClearStateFifthAction();

    public ClearStateFifthAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) obj;
        // Fails with an exception on a null component before any reset happens.
        Intrinsics.checkNotNullParameter(statefulContainerComponent, "it");
        statefulContainerComponent.resetState();
        return Unit.INSTANCE;
    }
}
