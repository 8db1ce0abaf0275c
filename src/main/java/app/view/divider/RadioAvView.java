package app.view.divider;

import android.content.Context;
import android.util.AttributeSet;

import app.ui.control.UnderlineTextView;

public final class RadioAvView extends UnderlineTextView {

    // Bit 4 of defaultsMask selects the default style; the attribute set is not passed on.
    public RadioAvView(Context context, AttributeSet attrs, int defStyle, int defaultsMask) {
        // For example 2 & 4 = 0, so the given defStyle is kept.
        super(context, null, (defaultsMask & 4) != 0 ? 0 : defStyle);
    }

}
