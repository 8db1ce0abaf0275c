package app.home;

import app.ui.component.StatefulContainerComponent;

public final class ClearAction extends gw.j implements fw.l_2<StatefulContainerComponent, uv.l_2> {
    public static final ClearAction INSTANCE = new ClearAction();

    public ClearAction() {
        super(1);
    }

    @Override // fw.l_2
    public uv.l_2 invoke(StatefulContainerComponent statefulContainerComponent) {
        StatefulContainerComponent statefulContainerComponent2 = statefulContainerComponent;
        fs.b_2.H0(statefulContainerComponent2, "it");
        // Unbinder for the balance item: it only resets state. Stateless, so INSTANCE is shared.
        statefulContainerComponent2.resetState();
        return uv.l_2.a;
    }
}
