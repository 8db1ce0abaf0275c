package app.ui.inputfield;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.ui.component.StateComponent;
import app.ui.control.SwitchWithTrackWidth;
import app.ui.toggle.SwitchAvDelegate;
import kotlin.jvm.internal.Intrinsics;

/**
 * A StateComponent for a switch whose state holds only the checked flag. applyState and getView
 * get the switch through a cast of this object to SwitchAvDelegate, so they work only when the
 * runtime object is a SwitchAvDelegate.
 */
public class SwitchView extends StateComponent {

    public static class SwitchState {
        public boolean checked;
    }

    public SwitchView(Context context) {
        // The switch wraps its content in both directions. It uses MarginLayoutParams so that a
        // parent can add margins later.
        SwitchWithTrackWidth s = new SwitchWithTrackWidth(context, null, 0);
        s.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public Object createState() {
        return new SwitchState();
    }

    @Override
    public void applyState(Object newState) {
        SwitchState state = (SwitchState) newState;
        Intrinsics.checkNotNullParameter(state, "state");
        SwitchWithTrackWidth s = ((SwitchAvDelegate) this).view;
        // Enabled and clickable are always forced to true, so only the checked flag comes from the
        // state.
        s.setEnabled(true);
        s.setChecked(state.checked);
        s.setClickable(true);
    }

    @NonNull
    @Override
    public View getView() {
        return ((SwitchAvDelegate) this).view;
    }

}
