package app.view.divider;

import android.content.Context;
import android.util.AttributeSet;

import app.ui.control.IndeterminateCheckBox;

public final class CheckboxAvView extends IndeterminateCheckBox {

    // Bit 4 of defaultsMask selects the default style; the attribute set is not passed on.
    public CheckboxAvView(Context context, AttributeSet attrs, int defStyle, int defaultsMask) {
        // With defaultsMask 6, 6 & 4 = 4, so defStyle is replaced by 0.
        super(context, null, (defaultsMask & 4) != 0 ? 0 : defStyle);
    }
}
