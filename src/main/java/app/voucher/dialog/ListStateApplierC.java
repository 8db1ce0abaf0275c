package app.voucher.dialog;

import app.ui.component.StatefulContainerComponent;

public final class ListStateApplierC extends gw.j implements fw.l_2 {

    public final fw.l_2 state;

    /**
     * Forwards the function given at construction to the container's updateState. Every call
     * applies the same function.
     */
    public ListStateApplierC(fw.l_2 function1) {
        super(1);
        this.state = function1;
    }

    @Override
    public Object invoke(Object obj) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) obj;
        fs.b_2.H0(statefulContainerComponent, "it");
        statefulContainerComponent.updateState(this.state);
        return uv.l_2.a;
    }
}
