/*
 * Stateless singleton that calls resetState$app_release on the StatefulContainerComponent it
 * receives and returns Unit. It restores the component's state, where ApplyState instead pushes a
 * new state through updateState.
 */
package app.home.eload;

import app.ui.component.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResetState extends Lambda implements Function1 {

    public static final ResetState INSTANCE = new ResetState();

    public ResetState() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        StatefulContainerComponent statefulContainerComponent2 = (StatefulContainerComponent) obj;
        Intrinsics.checkNotNullParameter(statefulContainerComponent2, "it");
        statefulContainerComponent2.resetState$app_release();
        return Unit.INSTANCE;
    }
}
