package app.ui.inputfield;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.pininput.PinInputView;
import app.ui.component.StateComponent;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.BooleanRef;

/**
 * One editor-action listener serves two kinds of target. The target is cast according to kind, so
 * the object passed in must match the kind: an InputTextBase for 0, a PinInputView for any other
 * value.
 */
public final class EditorActionListener implements TextView.OnEditorActionListener {

    // selects which kind of target this listener serves
    public final int kind;
    @NonNull
    public final Object target;

    public EditorActionListener(@NonNull StateComponent sc, int kind) {
        this.kind = kind;
        this.target = sc;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        switch (kind) {
            // The listener returns true exactly when the field's state had an onEditorAction
            // callback.
            case 0: {
                InputTextBase t = (InputTextBase) this.target;
                Intrinsics.checkNotNullParameter(t, "this$0");
                BooleanRef action = new BooleanRef();
                t.consumeState(new EditorActionAction(action, t, actionId, event));
                return action.element;
            }
            default: {
                PinInputView p = (PinInputView) this.target;
                Intrinsics.checkNotNullParameter(p, "this$0");
                // The listener always calls onSubmit and returns false, so the editor's default
                // handling of the action still runs.
                p.onSubmit.invoke();
                return false;
            }
        }
    }

}
