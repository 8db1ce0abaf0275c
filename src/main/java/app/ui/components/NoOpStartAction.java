package app.ui.components;

/**
 * Default onSwipeStart. invoke only returns uv.l_2.a and has no other effect.
 */
public final class NoOpStartAction extends gw.j implements fw.a_2 {
    public static final NoOpStartAction INSTANCE = new NoOpStartAction();

    public NoOpStartAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return uv.l_2.a;
    }
}
