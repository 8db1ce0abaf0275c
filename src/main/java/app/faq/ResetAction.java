package app.faq;

import app.ui.component.StatefulContainerComponent;
import gw.j;

/**
 * Shared instance that calls resetState on the component it receives.
 */
public final class ResetAction extends j implements fw.l_2 {
    public static final ResetAction INSTANCE = new ResetAction();

    public ResetAction() {
        super(1);
    }

    @Override
    public Object invoke(Object it) {
        StatefulContainerComponent it2 = (StatefulContainerComponent) it;
        fs.b_2.H0(it2, "it");
        it2.resetState();
        return uv.l_2.a;
    }
}
