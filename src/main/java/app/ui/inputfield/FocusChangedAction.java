package app.ui.inputfield;

public final class FocusChangedAction extends gw.j implements fw.l_2 {

    public final InputTextBase inputText;
    public final boolean hasFocus;

    public FocusChangedAction(InputTextBase inputText, boolean hasFocus) {
        super(1);
        this.inputText = inputText;
        this.hasFocus = hasFocus;
    }

    @Override
    public Object invoke(Object o) {
        InputTextBase.InputState $this$state = (InputTextBase.InputState) o;
        fs.b_2.H0($this$state, "$this$state");
        // With no callback set, focus changes are ignored. The callback receives the input
        // component, not the edit text view.
        fw.p_2 onFocusChange = $this$state.onFocusChange;
        if (onFocusChange != null) {
            onFocusChange.invoke(inputText, hasFocus);
        }
        return uv.l_2.a;
    }
}
