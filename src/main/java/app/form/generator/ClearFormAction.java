/*
 * Resets a StatefulContainerComponent through resetState and returns Unit; it has no fields, so
 * the shared INSTANCE can serve every caller.
 */
package app.form.generator;

import app.ui.component.StatefulContainerComponent;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ClearFormAction extends Lambda implements Function1 {
    public static final ClearFormAction INSTANCE = new ClearFormAction();

    public ClearFormAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) obj;
        Intrinsics.checkNotNullParameter(statefulContainerComponent, "it");
        statefulContainerComponent.resetState();
        return Unit.INSTANCE;
    }
}
