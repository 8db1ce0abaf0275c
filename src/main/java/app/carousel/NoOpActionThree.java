package app.carousel;

/**
 * Does nothing. It is the default for onBalanceClick.
 */
public final class NoOpActionThree extends gw.j implements fw.a_2 {
    public static final NoOpActionThree INSTANCE = new NoOpActionThree();

    public NoOpActionThree() {
        super(0);
    }

    @Override
    public Object invoke() {
        return uv.l_2.a;
    }
}
