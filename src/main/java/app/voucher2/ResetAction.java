/*
 * Singleton lambda that calls resetState on the StatefulContainerComponent it receives and returns
 * Unit. The argument must be a non-null component: any other type fails the cast, and null fails
 * the check.
 */
package app.voucher2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.ui.component.StatefulContainerComponent;
import kotlin.Unit;

public final class ResetAction extends Lambda implements Function1 {
    public static final ResetAction INSTANCE = new ResetAction();

    @Override
    public Object invoke(Object o) {
        StatefulContainerComponent it = (StatefulContainerComponent) o;
        Intrinsics.checkNotNullParameter(it, "it");

        it.resetState();

        return Unit.INSTANCE;
    }

    public ResetAction() {
        super(1);
    }
}
