package app.home;

import app.ui.component.StatefulContainerComponent;

public final class SyncAction extends gw.j implements fw.l_2<StatefulContainerComponent, uv.l_2> {
    public static final SyncAction INSTANCE = new SyncAction();

    public SyncAction() {
        super(1);
    }

    @Override // fw.l_2
    public uv.l_2 invoke(StatefulContainerComponent statefulContainerComponent) {
        StatefulContainerComponent statefulContainerComponent2 = statefulContainerComponent;
        fs.b_2.H0(statefulContainerComponent2, "it");
        // Clears component state and applies none. It is stateless, so the single INSTANCE is
        // shared.
        statefulContainerComponent2.resetState();
        return uv.l_2.a;
    }
}
