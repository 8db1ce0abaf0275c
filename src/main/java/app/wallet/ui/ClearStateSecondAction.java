/*
 * Shared, stateless callback whose only job is to call resetState on the
 * StatefulContainerComponent passed to it, returning Unit so it fits a Kotlin one-argument
 * function slot.
 */
package app.wallet.ui;

import app.ui.component.StatefulContainerComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClearStateSecondAction extends Lambda implements Function1 {
    public static final ClearStateSecondAction INSTANCE = new ClearStateSecondAction();

    public ClearStateSecondAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) obj;
        // A null component throws here, ahead of the reset.
        Intrinsics.checkNotNullParameter(statefulContainerComponent, "it");
        statefulContainerComponent.resetState();
        return Unit.INSTANCE;
    }
}
