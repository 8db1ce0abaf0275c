package app.carousel;

/**
 * Does nothing. It is the default for onRefreshClick.
 */
public final class NoOpActionTwo extends gw.j implements fw.a_2 {
    public static final NoOpActionTwo INSTANCE = new NoOpActionTwo();

    public NoOpActionTwo() {
        super(0);
    }

    @Override
    public Object invoke() {
        return uv.l_2.a;
    }
}
