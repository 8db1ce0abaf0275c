package app.ui.inputfield;

public final class ClearButtonVisibilityUpdater extends gw.j implements fw.l_2 {
    public final InputTextBase this$0;

    @Override
    public Object invoke(Object obj) {
        InputTextBase.InputState inputState = (InputTextBase.InputState) obj;
        fs.b_2.H0(inputState, "$this$state");
        // The clear icon is VISIBLE (0) only with no click handler, focus, editability and
        // non-empty text. Otherwise it is GONE (8).
        this.this$0.clearIcon.setVisibility(inputState.onInputClick == null && this.this$0.getEditText().isFocused() && inputState.isEditable && !(inputState.text == null || inputState.text.length() == 0) ? 0 : 8);
        return uv.l_2.a;
    }

    public ClearButtonVisibilityUpdater(InputTextBase inputTextBase) {
        super(1);
        this.this$0 = inputTextBase;
    }
}
