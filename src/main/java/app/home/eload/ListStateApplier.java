package app.home.eload;

import app.ui.component.StatefulContainerComponent;

public final class ListStateApplier extends gw.j implements fw.l_2 {
    public final fw.l_2 state;

    @Override
    public Object invoke(Object o) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) o;
        // Applies the stored state block; for the loading item this is NoOpAction, so nothing
        // changes.
        statefulContainerComponent.updateState(this.state);
        return uv.l_2.a;
    }

    public ListStateApplier(fw.l_2 function1) {
        super(1);
        this.state = function1;
    }
}
