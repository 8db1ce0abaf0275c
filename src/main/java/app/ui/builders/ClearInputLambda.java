package app.ui.builders;

import app.ui.component.StatefulContainerComponent;

public final class ClearInputLambda extends gw.j implements fw.l_2 {

    /**
     * Holds no state, so this one shared instance serves every caller.
     */
    public static final ClearInputLambda INSTANCE = new ClearInputLambda();

    @Override
    public Object invoke(Object statefulContainerComponent) {
        StatefulContainerComponent statefulContainerComponent2 = (StatefulContainerComponent) statefulContainerComponent;
        fs.b_2.H0(statefulContainerComponent2, "it");
        // This is the same call ClearItemsLambda makes; the two behave identically.
        statefulContainerComponent2.resetState2();
        return uv.l_2.a;
    }

    public ClearInputLambda() {
        super(1);
    }
}
