/*
 * Unbinder that FormGenerator.createPrefixedFieldItem sets on prefixed field items; it calls
 * resetState on the component and returns Unit. It has no fields, so one shared INSTANCE serves
 * every item.
 */
package app.form.generator;

import app.ui.component.StatefulContainerComponent;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ClearPrefixedFieldAction extends Lambda implements Function1 {
    public static final ClearPrefixedFieldAction INSTANCE = new ClearPrefixedFieldAction();

    public ClearPrefixedFieldAction() {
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
