package app.faq;

import app.ui.component.StatefulContainerComponent;
import gw.j;

/**
 * Applies the stored function to each component it receives through updateState.
 */
public final class ApplyStateAction extends j implements fw.l_2 {
    public final fw.l_2 state;

    public ApplyStateAction(fw.l_2 function1) {
        super(1);
        this.state = function1;
    }

    @Override
    public Object invoke(Object it) {
        StatefulContainerComponent it2 = (StatefulContainerComponent) it;
        fs.b_2.H0(it2, "it");
        it2.updateState(this.state);
        return uv.l_2.a;
    }
}
