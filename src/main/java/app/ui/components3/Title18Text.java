/*
 * Title text fixed to the subheading18 style, with its id and "text" tag set on the component
 * itself.
 */
package app.ui.components3;

import android.content.Context;

import app.theme.TextStyle;
import app.util.AppUtils;

import com.rensavan.smartsari.R;

public final class Title18Text extends TitleTextView {
    public Title18Text(Context context) {
        super(context, TextStyle.subheading18);
        setId(R.id.title18AV);
        AppUtils.setViewTagOf(this, "text");
    }
}
