package app.home;

import app.ui.component.StatefulContainerComponent;

public final class ApplyEmptyStateAction extends gw.j implements fw.l_2<StatefulContainerComponent, uv.l_2> {
    public final fw.l_2 $state;

    public ApplyEmptyStateAction(fw.l_2 function1) {
        super(1);
        this.$state = function1;
    }

    @Override // fw.l_2
    public uv.l_2 invoke(StatefulContainerComponent statefulContainerComponent) {
        StatefulContainerComponent statefulContainerComponent2 = statefulContainerComponent;
        fs.b_2.H0(statefulContainerComponent2, "it");
        // Hands the stored state lambda to updateState; the component chooses when to run it.
        statefulContainerComponent2.updateState(this.$state);
        return uv.l_2.a;
    }
}
