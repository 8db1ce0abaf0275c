package app.imageview;

/**
 * Resets the cached action flag so the next apply works it out again from the text.
 */
public final class ClearTextState extends gw.j implements fw.l_2 {
    public static final ClearTextState instance = new ClearTextState();

    @Override
    public final Object invoke(Object o) {

        StatefulTextView.TextState state = (StatefulTextView.TextState) o;
        fs.b_2.H0(state, "$this$state");
        state.bold = null;
        return uv.l_2.a;
    }

    public ClearTextState() {
        super(1);
    }
}
