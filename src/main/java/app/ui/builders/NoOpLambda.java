package app.ui.builders;

public final class NoOpLambda extends gw.j implements fw.l_2 {

    public static final NoOpLambda INSTANCE = new NoOpLambda();

    /**
     * Ignores its argument and changes nothing, so any input, null included, is accepted.
     */
    @Override
    public Object invoke(Object statefulContainerComponent) {
        return uv.l_2.a;
    }

    public NoOpLambda() {
        super(1);
    }
}
