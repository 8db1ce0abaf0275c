package app.home.eload;

public final class NoOpAction extends gw.j implements fw.l_2 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // Does nothing; serves as the state block of the loading placeholder.
        return uv.l_2.a;
    }
}
