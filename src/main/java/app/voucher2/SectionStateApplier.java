/*
 * Binder lambda that holds one state-updating function and passes it to updateState on the
 * StatefulContainerComponent it is invoked with. createVoucherItem builds one around the lambda
 * that fills the voucher entry state.
 */
package app.voucher2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.ui.component.StatefulContainerComponent;
import kotlin.Unit;

public final class SectionStateApplier extends Lambda implements Function1 {
    public final Function1 $state;

    @Override
    public Object invoke(Object o) {
        StatefulContainerComponent it = (StatefulContainerComponent) o;
        Intrinsics.checkNotNullParameter(it, "it");

        it.updateState($state);

        return Unit.INSTANCE;
    }

    public SectionStateApplier(Function1 state) {
        super(1);
        $state = state;
    }
}
