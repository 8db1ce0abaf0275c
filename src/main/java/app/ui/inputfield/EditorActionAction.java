package app.ui.inputfield;

import android.view.KeyEvent;

public final class EditorActionAction extends gw.j implements fw.l_2 {

    public final InputTextBase inputText;
    public final int actionId;
    public final KeyEvent keyEvent;
    public final gw.v_2 action;

    public EditorActionAction(gw.v_2 action, InputTextBase inputText, int actionId, KeyEvent event) {
        super(1);
        this.action = action;
        this.inputText = inputText;
        this.actionId = actionId;
        this.keyEvent = event;
    }

    @Override
    public Object invoke(Object o) {
        InputTextBase.InputState $this$state = (InputTextBase.InputState) o;
        fs.b_2.H0($this$state, "$this$state");
        fw.q_2 onEditorAction = $this$state.onEditorAction;
        // Handled means a callback exists. Whatever the callback returns is ignored.
        action.element = null != onEditorAction;
        if (onEditorAction != null) {
            onEditorAction.f(inputText, actionId, keyEvent);
        }
        return uv.l_2.a;
    }
}
