package invoice.list.ui;

import app.ui.component.StatefulContainerComponent;

/**
 * Holds no state, so the shared INSTANCE can clear any StatefulContainerComponent passed to it.
 */
public final class ClearAction extends gw.j implements fw.l_2 {
    public static final ClearAction INSTANCE = new ClearAction();

    public ClearAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) o;
        fs.b_2.H0(statefulContainerComponent, "it");
        statefulContainerComponent.clearState();
        return uv.l_2.a;
    }
}
