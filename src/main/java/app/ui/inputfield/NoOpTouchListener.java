package app.ui.inputfield;

import android.view.MotionEvent;
import android.view.View;

/**
 * A shared touch listener that always returns false and so never consumes an event. The view keeps
 * its own touch handling.
 */
public final class NoOpTouchListener implements View.OnTouchListener {
    public static final NoOpTouchListener INSTANCE = new NoOpTouchListener();

    public NoOpTouchListener() {
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
