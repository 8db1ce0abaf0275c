package app.voucher.dialog;

import app.ui.component.StatefulContainerComponent;

import fs.b_2;

import fw.l_2;

import gw.j;

/**
 * Stateless, so one INSTANCE is shared; each call resets the given container's state.
 */
public final class VoucherSheetCloseListener extends j implements l_2 {
    public static final VoucherSheetCloseListener INSTANCE = new VoucherSheetCloseListener();

    public VoucherSheetCloseListener() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) obj;
        b_2.H0(statefulContainerComponent, "it");
        statefulContainerComponent.resetState();
        return uv.l_2.a;
    }
}
