/*
 * Shared, stateless action that takes a StatefulContainerComponent and calls resetState on it; the
 * single INSTANCE can be reused because it holds no fields.
 */
package app.ui;

import app.ui.component.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ClearStateAction extends Lambda implements Function1 {
    public static final ClearStateAction INSTANCE = new ClearStateAction();

    public ClearStateAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) obj;
        statefulContainerComponent.resetState();
        return Unit.INSTANCE;
    }
}
