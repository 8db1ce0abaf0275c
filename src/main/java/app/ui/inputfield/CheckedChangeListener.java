/*
 * Adapts a Kotlin Function2 to CompoundButton.OnCheckedChangeListener. It passes the button and
 * the boxed checked flag to the callback and ignores its return value.
 */
package app.ui.inputfield;

import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import kotlin.jvm.functions.Function2;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    @NonNull
    public final Function2 callback;

    public CheckedChangeListener(@NonNull Function2 callback) {
        this.callback = callback;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        callback.invoke(buttonView, isChecked);
    }

}
