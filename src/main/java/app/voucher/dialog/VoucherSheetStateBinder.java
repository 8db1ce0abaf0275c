/*
 * Callback that holds a state-editing function and passes it to updateState of each
 * StatefulContainerComponent it is invoked with. The edit is chosen when the binder is built and
 * applied only when a container arrives.
 */
package app.voucher.dialog;

import app.ui.component.StatefulContainerComponent;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class VoucherSheetStateBinder extends Lambda implements Function1 {
    public final Function1 $state;

    public VoucherSheetStateBinder(Function1 function1) {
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
