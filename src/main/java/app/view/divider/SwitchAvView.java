package app.view.divider;

import android.content.Context;
import android.util.AttributeSet;

import app.ui.control.SwitchWithTrackWidth;

public final class SwitchAvView extends SwitchWithTrackWidth {

    // Bit 4 of defaultsMask selects the default style; the attribute set is not passed on.
    public SwitchAvView(Context context, AttributeSet attrs, int defStyle, int defaultsMask) {
        // With defaultsMask 6, 6 & 4 = 4, so 0 replaces defStyle.
        super(context, null, (defaultsMask & 4) != 0 ? 0 : defStyle);
    }

}
