package app.ui.inputfield;

import android.view.View;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * On every focus change, first passes the change to the state's focus callback and then updates
 * the clear button's visibility. The two steps always run in that order.
 */
public final class FocusChangeListener implements View.OnFocusChangeListener {

    @NonNull
    public final InputTextBase target;

    public FocusChangeListener(@NonNull InputTextBase target) {
        this.target = target;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        InputTextBase t = target;
        Intrinsics.checkNotNullParameter(t, "this$0");
        t.consumeState(new FocusChangedAction(t, hasFocus));
        t.consumeState(new ClearButtonVisibilityUpdater(t));
    }

}
