package dralabex.denomlist;

import app.ui.component.StatefulContainerComponent;

/**
 * Pushes the captured state function into each StatefulContainerComponent it receives, via
 * updateState.
 */
public final class DenomStateForwarder extends gw.j implements fw.l_2 {
    public final fw.l_2 $state;

    public DenomStateForwarder(fw.l_2 state) {
        super(1);
        this.$state = state;
    }

    @Override
    public Object invoke(Object o) {
        StatefulContainerComponent it = (StatefulContainerComponent) o;
        fs.b_2.H0(it, "it");
        it.updateState(this.$state);
        return uv.l_2.a;
    }
}
