/*
 * Extends the AppCompat check box with a third, indeterminate look. The flag is read from a styled
 * attribute at construction and cleared whenever setChecked runs. It is turned into extra drawable
 * states, so a state-list drawable can show unchecked, pressed, disabled and indeterminate
 * variants.
 */
package app.ui.control;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

import app.provider.NavControllerHelper;
import app.util.AppUtils;

public class IndeterminateCheckBox extends AppCompatCheckBox {

    public boolean indeterminate;

    public IndeterminateCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray ta = context.obtainStyledAttributes(attrs, AppUtils.checkboxAttrs);
        try {
            setIndeterminate(ta.getBoolean(0, indeterminate));
        } finally {
            ta.recycle();
        }
    }

    // Reserves extra slots for the custom unchecked and indeterminate states.
    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        int [] drawable = super.onCreateDrawableState(extraSpace + 5);

        // At most one custom state is merged per call, and only while the box is unchecked.
        // Pressed is told apart only for an enabled, non-indeterminate box, and a checked box gets
        // only the inherited states.
        if (isEnabled() && !isChecked() && !isPressed() && !indeterminate) {
            mergeDrawableStates(drawable, NavControllerHelper.uncheckedState);
        } else if (isEnabled() && !isChecked() && isPressed() && !indeterminate) {
            mergeDrawableStates(drawable, NavControllerHelper.uncheckedPressedState);
        } else if (!isEnabled() && !isChecked() && !indeterminate) {
            mergeDrawableStates(drawable, NavControllerHelper.uncheckedDisabledState);
        } else if (isEnabled() && !isChecked() && indeterminate) {
            mergeDrawableStates(drawable, NavControllerHelper.indeterminateState);
        } else if (!isEnabled() && !isChecked() && indeterminate) {
            mergeDrawableStates(drawable, NavControllerHelper.indeterminateDisabledState);
        }

        return drawable;
    }

    public final boolean getIndeterminate() {
        return indeterminate;
    }

    @Override
    public boolean performClick() {
        // A disabled or non-clickable box returns false without toggling.
        return isEnabled() && isClickable() && super.performClick();
    }

    @Override
    public void setChecked(boolean checked) {
        // Clearing the flag first means any explicit check or uncheck drops the indeterminate
        // look.
        setIndeterminate(false);
        super.setChecked(checked);
    }

    public final void setIndeterminate(boolean indeterminate) {
        // Drawable states are rebuilt only when the value actually changes.
        if (this.indeterminate != indeterminate) {
            this.indeterminate = indeterminate;
            refreshDrawableState();
        }
    }
}
