/*
 * A StateComponent for a check box. applyState copies enabled, clickable, checked and
 * indeterminate from CheckBoxState onto the box that getCheckBox returns. The constructor builds a
 * 24 dp IndeterminateCheckBox and adds a press animator on Android O and later. getView,
 * applyState and resetListener all go through getCheckBox, which a subclass has to override. The
 * colors object travels in the state but is not read in this class.
 */
package app.ui.inputfield;

import android.animation.AnimatorInflater;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.component.StateComponent;
import app.ui.control.IndeterminateCheckBox;
import app.util.AppUtils;
import com.rensavan.smartsari.R;
import kotlin.jvm.internal.Intrinsics;

public class CheckBoxView extends StateComponent<CheckBoxView.CheckBoxState> {

    /**
     * Enabled and clickable default to true. Checked and indeterminate default to false.
     */
    public static class CheckBoxState {
        public boolean enabled = true;
        public boolean clickable = true;
        public boolean checked;
        public boolean indeterminate;
        @NonNull
        public CheckBoxColors colors = new DefaultCheckBoxColors();
    }

    /**
     * The fallback palette: gray for the unchecked states, blue for every checked state, and no
     * tint (null).
     */
    public static final class DefaultCheckBoxColors implements CheckBoxColors {
        @Override
        public int getUncheckedColor() {
            return Color.GRAY;
        }

        @Override
        public int getUncheckedDisabledColor() {
            return Color.GRAY;
        }

        @Override
        public Integer getTintColor() {
            return null;
        }

        @Override
        public int getCheckedColor() {
            return Color.BLUE;
        }

        @Override
        public int getCheckedDisabledColor() {
            return Color.BLUE;
        }

        @Override
        public int getCheckedPressedColor() {
            return Color.BLUE;
        }
    }

    // subclasses supply the check box
    @NonNull
    public IndeterminateCheckBox getCheckBox() {
        // `throw null` raises a NullPointerException, so every call to this method on a class that
        // does not override it fails.
        throw null;
    }

    @NonNull
    public final IndeterminateCheckBox checkBox;

    public CheckBoxView(@NonNull Context context) {
        IndeterminateCheckBox c = new IndeterminateCheckBox(context, null, 0);
        int normalSize = AppUtils.dpToPxInt(24);
        // The box is 24 dp square. It uses MarginLayoutParams so that a parent can add margins
        // later.
        c.setLayoutParams(new ViewGroup.MarginLayoutParams(normalSize, normalSize));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            c.setStateListAnimator(AnimatorInflater.loadStateListAnimator(context, R.animator.compound_button_animator));
        }
        this.checkBox = c;
    }

    /**
     * The listener is removed before the stored state is dropped, so later changes to the box no
     * longer reach the old callback.
     */
    public void resetListener() {
        getCheckBox().setOnCheckedChangeListener(null);
        state = null;
    }

    /**
     * Each call sets all four properties. Only the colors in the state are left unapplied.
     */
    @Override
    public void applyState(@NonNull CheckBoxState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        IndeterminateCheckBox cb = getCheckBox();
        cb.setEnabled(state.enabled);
        cb.setClickable(state.clickable);
        cb.setChecked(state.checked);
        cb.setIndeterminate(state.indeterminate);
    }

    @Override
    public View getView() {
        return getCheckBox();
    }

    @Override
    public CheckBoxState createState() {
        return new CheckBoxState();
    }

    /**
     * Color source that a CheckBoxState carries. getTintColor may return null, as the default
     * palette does.
     */
    public interface CheckBoxColors {
        int getUncheckedColor();

        int getUncheckedDisabledColor();

        @Nullable
        Integer getTintColor();

        int getCheckedColor();

        int getCheckedDisabledColor();

        int getCheckedPressedColor();
    }
}
