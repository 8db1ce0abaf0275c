/*
 * Unbind hook for the checkout list's discount rows: when a row is released, it clears the state
 * held by its StatefulContainerComponent.
 */
package app.balance;

import app.ui.component.StatefulContainerComponent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResetApplier extends Lambda implements Function1 {

    /**
     * Holds no fields, so this single instance is shared by every row.
     */
    public static final ResetApplier INSTANCE = new ResetApplier();

    public ResetApplier() {
        super(1);
    }

    @Override
    public Object invoke(Object invoke) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) invoke;
        Intrinsics.checkNotNullParameter(statefulContainerComponent, "it");
        statefulContainerComponent.clearState();
        return kotlin.Unit.INSTANCE;
    }
}
