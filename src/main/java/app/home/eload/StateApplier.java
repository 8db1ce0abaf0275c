package app.home.eload;

import app.ui.component.StatefulContainerComponent;

public final class StateApplier extends gw.j implements fw.l_2 {
    public final fw.l_2 state;

    @Override
    public Object invoke(Object o) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) o;
        // Pushes the stored state block into the container each time the item is bound.
        statefulContainerComponent.updateState(this.state);
        return uv.l_2.a;
    }

    public StateApplier(fw.l_2 function1) {
        super(1);
        this.state = function1;
    }
}
