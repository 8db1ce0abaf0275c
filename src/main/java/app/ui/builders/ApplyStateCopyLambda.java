package app.ui.builders;

import app.ui.component.StatefulContainerComponent;

/**
 * Behaves the same as ApplyStateLambda: passes the stored function to updateState.
 */
public final class ApplyStateCopyLambda extends gw.j implements fw.l_2 {

    public ApplyStateCopyLambda(fw.l_2 function1) {
        super(1);
        this.state = function1;
    }

    @Override
    public Object invoke(Object statefulContainerComponent) {
        // Any argument that is not a StatefulContainerComponent fails this cast.
        StatefulContainerComponent statefulContainerComponent2 = (StatefulContainerComponent) statefulContainerComponent;
        fs.b_2.H0(statefulContainerComponent2, "it");
        statefulContainerComponent2.updateState(this.state);
        return uv.l_2.a;
    }

    public final fw.l_2 state;
}
