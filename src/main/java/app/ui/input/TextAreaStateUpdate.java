package app.ui.input;

/**
 * Runs on every text change: first the caller's callback, then the counter refresh when the
 * counter is on.
 */
public final class TextAreaStateUpdate extends gw.j implements fw.l_2<TextAreaBlock.TextAreaState, uv.l_2> {

    public final TextAreaBlock textAreaBlock;

    public final String value;

    public TextAreaStateUpdate(TextAreaBlock textAreaBlock, String value) {
        super(1);
        this.textAreaBlock = textAreaBlock;
        this.value = value;
    }

    @Override
    public uv.l_2 invoke(TextAreaBlock.TextAreaState state) {
        fs.b_2.H0(state, "$this$state");
        fw.p_2 function2 = state.onTextChanged;
        // The callback is optional; when it is null only the counter is updated.
        if (function2 != null) {
            function2.invoke(this.textAreaBlock, this.value);
        }

        if (state.counterEnabled) {
            this.textAreaBlock.updateCounter(state);
        }

        return uv.l_2.a;
    }
}
