package dralabex.denomlist;

import app.ui.component.StatefulContainerComponent;

/**
 * Stateless singleton that resets a StatefulContainerComponent's state. One shared instance serves
 * every caller.
 */
public final class ResetStateAction extends gw.j implements fw.l_2 {
    public static final ResetStateAction INSTANCE = new ResetStateAction();

    public ResetStateAction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        StatefulContainerComponent it = (StatefulContainerComponent) o;
        fs.b_2.H0(it, "it");
        it.resetState2();
        return uv.l_2.a;
    }
}
