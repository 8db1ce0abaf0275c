package app.ui.inputfield;

import android.view.View;

import androidx.annotation.NonNull;

public final class FocusChangeListener implements View.OnFocusChangeListener {

    @NonNull
    public final InputTextBase target;

    public FocusChangeListener(@NonNull InputTextBase target) {
        this.target = target;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        InputTextBase t = target;
        fs.b_2.H0(t, "this$0");
        // The focus callback runs first. Clear button visibility is updated afterwards for the
        // same focus change.
        t.consumeState(new FocusChangedAction(t, hasFocus));
        t.consumeState(new ClearButtonVisibilityUpdater(t));
    }

}
