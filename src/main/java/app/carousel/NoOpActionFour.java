package app.carousel;

/**
 * Does nothing. It is the default for onVoucherClick.
 */
public final class NoOpActionFour extends gw.j implements fw.a_2 {
    public static final NoOpActionFour INSTANCE = new NoOpActionFour();

    public NoOpActionFour() {
        super(0);
    }

    @Override
    public Object invoke() {
        return uv.l_2.a;
    }
}
