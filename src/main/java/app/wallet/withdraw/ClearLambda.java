/*
 * Stateless and shared through INSTANCE, this function calls resetState2 on the
 * StatefulContainerComponent passed to it and returns Unit.
 */
package app.wallet.withdraw;

import app.ui.component.StatefulContainerComponent;

public final class ClearLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final ClearLambda INSTANCE = new ClearLambda();

    public ClearLambda() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // An argument that is not a component fails the cast, and null fails the not-null check.
        StatefulContainerComponent statefulContainerComponent2 = (StatefulContainerComponent) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(statefulContainerComponent2, "it");
        statefulContainerComponent2.resetState2();
        return kotlin.Unit.INSTANCE;
    }
}
