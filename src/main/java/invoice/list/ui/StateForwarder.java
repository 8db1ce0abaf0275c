package invoice.list.ui;

import app.ui.component.StatefulContainerComponent;

/**
 * Hands the same stored function to updateState of each StatefulContainerComponent it receives, on
 * every call.
 */
public final class StateForwarder extends gw.j implements fw.l_2 {
    public final fw.l_2 state;

    public StateForwarder(fw.l_2 function1) {
        super(1);
        this.state = function1;
    }

    @Override
    public final Object invoke(Object o) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) o;
        fs.b_2.H0(statefulContainerComponent, "it");
        statefulContainerComponent.updateState(this.state);
        return uv.l_2.a;
    }
}
