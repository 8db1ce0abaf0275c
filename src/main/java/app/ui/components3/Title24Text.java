/*
 * Title text fixed to the heading24 style, with its id and "text" tag set on the component itself.
 */
package app.ui.components3;

import android.content.Context;

import app.theme.TextStyle;
import app.util.AppUtils;

import com.rensavan.smartsari.R;

public final class Title24Text extends TitleTextView {
    public Title24Text(Context context) {
        super(context, TextStyle.heading24);
        setId(R.id.title24AV);
        AppUtils.setViewTagOf(this, "text");
    }
}
