/*
 * Callback that keeps a state-editing function and passes it to updateState of the
 * StatefulContainerComponent it is invoked with. The function is held, not run, until invoke, and
 * it behaves the same as VoucherSheetStateBinder.
 */
package app.voucher.dialog;

import app.ui.component.StatefulContainerComponent;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class VoucherStateBinder extends Lambda implements Function1 {
    public final Function1 $state;

    public VoucherStateBinder(Function1 function1) {
        super(1);
        this.$state = function1;
    }

    @Override
    public Object invoke(Object obj) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) obj;
        Intrinsics.checkNotNullParameter(statefulContainerComponent, "it");
        statefulContainerComponent.updateState(this.$state);
        return kotlin.Unit.INSTANCE;
    }
}
