/*
 * Stateless action, kept as a single shared INSTANCE, that resets any StatefulContainerComponent
 * passed to it by calling resetState and returns Unit.
 */
package app.ui;

import app.ui.component.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HeaderResetAction extends Lambda implements Function1 {
    public static final HeaderResetAction INSTANCE = new HeaderResetAction();

    public HeaderResetAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // An argument that is not a StatefulContainerComponent fails this cast with
        // ClassCastException.
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) obj;
        statefulContainerComponent.resetState();
        return Unit.INSTANCE;
    }
}
