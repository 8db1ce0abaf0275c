package app.voucher.dialog;

import app.ui.component.StatefulContainerComponent;

import fs.b_2;

import fw.l_2;

import gw.j;

/**
 * Applies the stored state function to the container on each call; the function is kept as passed.
 */
public final class VoucherStateBinder extends j implements l_2 {
    public final l_2 $state;

    public VoucherStateBinder(l_2 function1) {
        super(1);
        this.$state = function1;
    }

    @Override
    public Object invoke(Object obj) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) obj;
        b_2.H0(statefulContainerComponent, "it");
        statefulContainerComponent.updateState(this.$state);
        return uv.l_2.a;
    }
}
