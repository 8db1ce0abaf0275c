/*
 * Singleton unbinder that resets the state of the StatefulContainerComponent it receives.
 * VoucherSection.bind sets it on the styled first row.
 */
package app.voucher2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.ui.component.StatefulContainerComponent;
import kotlin.Unit;

public final class ViewResetAction extends Lambda implements Function1 {
    public static final ViewResetAction INSTANCE = new ViewResetAction();

    @Override
    public Object invoke(Object o) {
        StatefulContainerComponent it = (StatefulContainerComponent) o;
        Intrinsics.checkNotNullParameter(it, "it");

        it.resetState();

        return Unit.INSTANCE;
    }

    public ViewResetAction() {
        super(1);
    }
}
