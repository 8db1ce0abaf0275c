package app.ui.inputfield;

import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Sends each touch on the field through InterceptTouchAction. It returns false, so the edit text's
 * own touch handling, such as cursor placement and scrolling, still runs.
 */
public final class InputTouchListener implements View.OnTouchListener {

    @NonNull
    public final InputTextBase target;

    public InputTouchListener(final @NonNull InputTextBase target) {
        this.target = target;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        InputTextBase t = target;
        Intrinsics.checkNotNullParameter(t, "this$0");
        t.consumeState(new InterceptTouchAction(t, v, event));
        return false;
    }

}
