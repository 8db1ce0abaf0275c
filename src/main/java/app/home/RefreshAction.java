package app.home;

import app.ui.component.StatefulContainerComponent;

public final class RefreshAction extends gw.j implements fw.l_2<StatefulContainerComponent, uv.l_2> {
    public static final RefreshAction INSTANCE = new RefreshAction();

    public RefreshAction() {
        super(1);
    }

    @Override // fw.l_2
    public uv.l_2 invoke(StatefulContainerComponent statefulContainerComponent) {
        StatefulContainerComponent statefulContainerComponent2 = statefulContainerComponent;
        fs.b_2.H0(statefulContainerComponent2, "it");
        // Clears component state when used as an unbinder. It has no fields, so the one INSTANCE
        // is shared.
        statefulContainerComponent2.resetState();
        return uv.l_2.a;
    }
}
