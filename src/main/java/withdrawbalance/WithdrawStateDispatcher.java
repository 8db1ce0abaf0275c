package withdrawbalance;

import app.ui.component.StatefulContainerComponent;

/**
 * Passes the captured state update to a container component whenever it is applied.
 */
public final class WithdrawStateDispatcher extends gw.j implements fw.l_2 {
    public final fw.l_2 $state;

    public WithdrawStateDispatcher(fw.l_2 state) {
        super(1);
        this.$state = state;
    }

    @Override
    public Object invoke(Object o) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) o;
        statefulContainerComponent.updateState(this.$state);
        return uv.l_2.a;
    }
}
