package app.wallet.withdraw;

/**
 * Shared single instance that ignores its argument and always returns uv.l_2.a.
 */
public final class NoOpLambda extends gw.j implements fw.l_2 {
    public static final NoOpLambda INSTANCE = new NoOpLambda();

    public NoOpLambda() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return uv.l_2.a;
    }
}
