package dralabex.denomlist;

import app.ui.component.StatefulContainerComponent;

/**
 * Same behaviour as DenomStateForwarder: hands the captured state function to the component
 * through updateState.
 */
public final class DenomStateWrapper extends gw.j implements fw.l_2 {
    public final fw.l_2 $state;

    public DenomStateWrapper(fw.l_2 state) {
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
