/*
 * Title text fixed to the body16Bold style, with its id and "text" tag set on the component
 * itself.
 */
package app.ui.components3;

import android.content.Context;

import app.theme.TextStyle;
import app.util.AppUtils;

import com.rensavan.smartsari.R;

public final class Title16Text extends TitleTextView {
    public Title16Text(Context context) {
        super(context, TextStyle.body16Bold);
        setId(R.id.title16AV);
        AppUtils.setViewTagOf(this, "text");
    }
}
