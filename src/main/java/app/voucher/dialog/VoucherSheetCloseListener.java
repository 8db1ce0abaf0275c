/*
 * Stateless callback, shared as the single INSTANCE, that calls resetState on the
 * StatefulContainerComponent it is given and returns Unit. A null container makes
 * checkNotNullParameter throw before any reset.
 */
package app.voucher.dialog;

import app.ui.component.StatefulContainerComponent;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class VoucherSheetCloseListener extends Lambda implements Function1 {
    public static final VoucherSheetCloseListener INSTANCE = new VoucherSheetCloseListener();

    public VoucherSheetCloseListener() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) obj;
        Intrinsics.checkNotNullParameter(statefulContainerComponent, "it");
        statefulContainerComponent.resetState();
        return kotlin.Unit.INSTANCE;
    }
}
