/*
 * Shared stateless action that resets a stateful container component to its initial state. The
 * argument must be a StatefulContainerComponent, or the cast throws ClassCastException.
 */
package app.home.category;

import app.ui.component.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CategoryClearAction extends Lambda implements Function1 {
    public static final CategoryClearAction INSTANCE = new CategoryClearAction();

    public CategoryClearAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) obj;
        statefulContainerComponent.resetState();
        return Unit.INSTANCE;
    }
}
