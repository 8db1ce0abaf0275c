package app.common;

import android.widget.EditText;

import app.pininput.PinInputView;

/**
 * Runnables posted to a view's message queue; kind picks the action and the type of target.
 * Kind 3 (PinInputView's focus listener): once focus has settled, the caret goes after the box's
 * digit, as the box's text watcher places it, so the next digit typed replaces it.
 */
public final class ActionRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public ActionRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 3:
            default: {
                EditText field = ((PinInputView) target).editText;
                field.setSelection(field.length());
                break;
            }
        }
    }
}
