package app.ui.components;

/**
 * Default onSwipeComplete. invoke only returns uv.l_2.a and does nothing else.
 */
public final class ResetCompleteAction extends gw.j implements fw.a_2 {
    public static final ResetCompleteAction INSTANCE = new ResetCompleteAction();

    public ResetCompleteAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return uv.l_2.a;
    }
}
