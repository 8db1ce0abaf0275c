package app.receipt2;

/**
 * Shared zero-argument action whose invoke only returns uv.l_2.a.
 */
public final class NoOpAction extends gw.j implements fw.a_2 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override public Object invoke() {
        return uv.l_2.a;
    }
}
