package app.form.generator;

import app.ui.component.StatefulContainerComponent;

import runtime.Intrinsics;

import functions.Function1;
import lambdas.LambdaBase;
import types.Unit;

/**
 * Unbinder that resets component state. It holds no fields, so the shared instance is reused.
 */
public final class ClearFormAction extends LambdaBase implements Function1 {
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
