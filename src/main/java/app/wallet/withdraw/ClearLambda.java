package app.wallet.withdraw;

import app.ui.component.StatefulContainerComponent;

/**
 * Stateless shared instance that calls resetState2 on each StatefulContainerComponent it is given.
 */
public final class ClearLambda extends gw.j implements fw.l_2 {
    public static final ClearLambda INSTANCE = new ClearLambda();

    public ClearLambda() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        StatefulContainerComponent statefulContainerComponent2 = (StatefulContainerComponent) o;
        fs.b_2.H0(statefulContainerComponent2, "it");
        statefulContainerComponent2.resetState2();
        return uv.l_2.a;
    }
}
