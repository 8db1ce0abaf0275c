package app.home;

import app.ui.component.StatefulContainerComponent;

public final class ResetAction extends gw.j implements fw.l_2<StatefulContainerComponent, uv.l_2> {
    public static final ResetAction INSTANCE = new ResetAction();

    public ResetAction() {
        super(1);
    }

    @Override // fw.l_2
    public uv.l_2 invoke(StatefulContainerComponent statefulContainerComponent) {
        StatefulContainerComponent statefulContainerComponent2 = statefulContainerComponent;
        fs.b_2.H0(statefulContainerComponent2, "it");
        // Used as an unbinder: it clears component state and applies none. It holds no fields, so
        // one shared instance serves every item.
        statefulContainerComponent2.resetState();
        return uv.l_2.a;
    }
}
