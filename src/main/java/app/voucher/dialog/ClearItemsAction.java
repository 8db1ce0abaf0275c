package app.voucher.dialog;

import app.ui.component.StatefulContainerComponent;

public final class ClearItemsAction extends gw.j implements fw.l_2 {

    /**
     * Stateless, so one shared instance serves every caller. Each call only resets the container
     * passed in.
     */
    public static final ClearItemsAction INSTANCE = new ClearItemsAction();

    public ClearItemsAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) obj;
        fs.b_2.H0(statefulContainerComponent, "it");
        statefulContainerComponent.resetState();
        return uv.l_2.a;
    }
}
