/*
 * Stateless function, shared through INSTANCE, that resets whatever StatefulContainerComponent it
 * receives and returns Unit. A null argument fails the parameter check before resetState is
 * reached.
 */
package app.ui;

import app.ui.component.StatefulContainerComponent;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResetAction extends Lambda implements Function1 {
    public static final ResetAction INSTANCE = new ResetAction();

    public ResetAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        StatefulContainerComponent contentContainerView = (StatefulContainerComponent) obj;
        Intrinsics.checkNotNullParameter(contentContainerView, "it");
        contentContainerView.resetState();
        return Unit.INSTANCE;
    }
}
