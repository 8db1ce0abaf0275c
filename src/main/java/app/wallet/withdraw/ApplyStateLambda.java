package app.wallet.withdraw;

import app.ui.component.StatefulContainerComponent;

/**
 * Hands the captured $state function to updateState on each container it receives; it never
 * invokes the function itself.
 */
public final class ApplyStateLambda extends gw.j implements fw.l_2 {
    public final fw.l_2 $state;

    public ApplyStateLambda(fw.l_2 function) {
        super(1);
        this.$state = function;
    }

    @Override
    public Object invoke(Object o) {
        StatefulContainerComponent statefulContainerComponent2 = (StatefulContainerComponent) o;
        fs.b_2.H0(statefulContainerComponent2, "it");
        statefulContainerComponent2.updateState(this.$state);
        return uv.l_2.a;
    }
}
