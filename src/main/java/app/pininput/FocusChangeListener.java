/*
 * Focus listener for a PinInputView's field. On every focus change it applies a FocusStateAction
 * to update the border and fire the focus callback. On gaining focus it also posts an
 * ActionRunnable, so that work runs after the current focus event finishes.
 */
package app.pininput;

import android.view.View;

import app.common.ActionRunnable;

import kotlin.jvm.internal.Intrinsics;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final PinInputView owner;

    public FocusChangeListener(PinInputView pinInputView) {
        this.owner = pinInputView;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        PinInputView pinInputView = this.owner;
        Intrinsics.checkNotNullParameter(pinInputView, "this$0");
        pinInputView.consumeState(new FocusStateAction(view, z, pinInputView));
        if (z) {
            pinInputView.editText.post(new ActionRunnable(pinInputView, 3));
        }
    }
}
