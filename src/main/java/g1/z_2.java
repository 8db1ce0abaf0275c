package g1;

public final class z_2 extends gw.j implements fw.p_2 {
    public final h0_2 loadType;
    public final o2_2 viewportHint;

    @Override
    public Object invoke(Object prepend, Object append) {
        y_2.a_2 prependListener = (y_2.a_2) prepend;
        y_2.a_2 appendListener = (y_2.a_2) append;
        fs.b_2.H0(prependListener, "prependHint");
        fs.b_2.H0(appendListener, "appendHint");
        // Only the listener for the load direction gets the viewport hint. Any load type other
        // than PREPEND goes to the append listener.
        if (loadType == h0_2.PREPEND) {
            prependListener.a(viewportHint);
        } else {
            appendListener.a(viewportHint);
        }
        return uv.l_2.a;
    }

    public z_2(h0_2 loadType, o2_2 viewportHint) {
        super(2);
        this.loadType = loadType;
        this.viewportHint = viewportHint;
    }
}
