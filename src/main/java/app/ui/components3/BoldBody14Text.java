/*
 * Text component fixed to the body14Bold style, with its id and "text" tag set on the component
 * itself.
 */
package app.ui.components3;

import android.content.Context;

import app.theme.TextStyle;
import app.util.AppUtils;

import com.rensavan.smartsari.R;

public final class BoldBody14Text extends AppTextView {
    public BoldBody14Text(Context context) {
        super(context, TextStyle.body14Bold);
        setId(R.id.body14BoldAV);
        AppUtils.setViewTagOf(this, "text");
    }
}
