/*
 * Title text choosing heading28 when i is 1 and body14Bold for any other value, with the id
 * matched to that choice.
 */
package app.ui.components3;

import android.content.Context;

import app.theme.TextStyle;
import app.util.AppUtils;

import com.rensavan.smartsari.R;

public final class Title14OrTitle27Text extends TitleTextView {
    public Title14OrTitle27Text(Context context, int i) {
        super(context, i != 1 ? TextStyle.body14Bold : TextStyle.heading28);
        // i == 1 gives title27AV; any other value, such as 0, gives title14AV.
        setId(i != 1 ? R.id.title14AV : R.id.title27AV);
        AppUtils.setViewTagOf(this, "text");
    }
}
