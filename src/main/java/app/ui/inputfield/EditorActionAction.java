/*
 * Runs the state's onEditorAction callback with the field, the action id and the key event. It
 * records in the shared BooleanRef whether a callback existed.
 */
package app.ui.inputfield;

import android.view.KeyEvent;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function3;

public final class EditorActionAction extends Lambda implements Function1 {

    public final InputTextBase inputText;
    public final int actionId;
    public final KeyEvent keyEvent;
    public final BooleanRef action;

    public EditorActionAction(BooleanRef action, InputTextBase inputText, int actionId, KeyEvent event) {
        super(1);
        this.action = action;
        this.inputText = inputText;
        this.actionId = actionId;
        this.keyEvent = event;
    }

    @Override
    public Object invoke(Object o) {
        InputTextBase.InputState $this$state = (InputTextBase.InputState) o;
        Intrinsics.checkNotNullParameter($this$state, "$this$state");
        Function3 onEditorAction = $this$state.onEditorAction;
        // The ref records only whether a callback is present, and the callback's return value is
        // ignored. EditorActionListener returns this ref, so an editor action counts as handled
        // whenever a callback exists.
        action.element = null != onEditorAction;
        if (onEditorAction != null) {
            onEditorAction.invoke(inputText, actionId, keyEvent);
        }
        return Unit.INSTANCE;
    }
}
