/*
 * Singleton lambda that resets the state of the StatefulContainerComponent passed in and returns
 * Unit. createVoucherItem installs it as the unbinder of the voucher entry item.
 */
package app.voucher2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.ui.component.StatefulContainerComponent;
import kotlin.Unit;

public final class SectionResetAction extends Lambda implements Function1 {
    public static final SectionResetAction INSTANCE = new SectionResetAction();

    @Override
    public Object invoke(Object o) {
        StatefulContainerComponent it = (StatefulContainerComponent) o;
        Intrinsics.checkNotNullParameter(it, "it");

        it.resetState();

        return Unit.INSTANCE;
    }

    public SectionResetAction() {
        super(1);
    }
}
