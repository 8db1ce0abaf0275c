package app.carousel;

/**
 * Does nothing. It is the default for onHeaderClick.
 */
public final class NoOpActionOne extends gw.j implements fw.a_2 {
    public static final NoOpActionOne INSTANCE = new NoOpActionOne();

    public NoOpActionOne() {
        super(0);
    }

    @Override
    public Object invoke() {
        return uv.l_2.a;
    }
}
