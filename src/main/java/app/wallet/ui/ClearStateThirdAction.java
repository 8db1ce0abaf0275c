/*
 * Parameterless-state callback that puts a StatefulContainerComponent back to its reset state;
 * reused through INSTANCE, as each call depends only on the component passed in.
 */
package app.wallet.ui;

import app.ui.component.StatefulContainerComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClearStateThirdAction extends Lambda implements Function1 {
    public static final ClearStateThirdAction INSTANCE = new ClearStateThirdAction();

    public ClearStateThirdAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) obj;
        // Throws on null before calling resetState.
        Intrinsics.checkNotNullParameter(statefulContainerComponent, "it");
        statefulContainerComponent.resetState();
        return Unit.INSTANCE;
    }
}
