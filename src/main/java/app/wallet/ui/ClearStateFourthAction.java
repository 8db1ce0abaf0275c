/*
 * Resets the state of the StatefulContainerComponent it is invoked with and returns Unit; with no
 * captured fields, the single INSTANCE can be shared by all callers.
 */
package app.wallet.ui;

import app.ui.component.StatefulContainerComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClearStateFourthAction extends Lambda implements Function1 {
    public static final ClearStateFourthAction INSTANCE = new ClearStateFourthAction();

    public ClearStateFourthAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) obj;
        // Rejects a null argument here, so resetState is only reached on a real component.
        Intrinsics.checkNotNullParameter(statefulContainerComponent, "it");
        statefulContainerComponent.resetState();
        return Unit.INSTANCE;
    }
}
