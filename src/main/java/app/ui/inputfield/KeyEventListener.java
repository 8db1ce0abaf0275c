package app.ui.inputfield;

import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import kotlin.jvm.functions.Function3;

/**
 * Adapts a Kotlin Function3 to View.OnKeyListener. The result is unboxed to a boolean, so the
 * callback has to return a non-null Boolean.
 */
public final class KeyEventListener implements View.OnKeyListener {

    @NonNull
    public final Function3 callback;

    public KeyEventListener(@NonNull Function3 callback) {
        this.callback = callback;
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        return (Boolean) callback.invoke(v, keyCode, event);
    }

}
