package withdrawbalance;

import app.ui.component.StatefulContainerComponent;

/**
 * Passes the captured state update to a container component. The loading item uses it with
 * WithdrawNoOpAction.
 */
public final class WithdrawStateBinder extends gw.j implements fw.l_2 {
    public final fw.l_2 $state;

    public WithdrawStateBinder(fw.l_2 state) {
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
