/*
 * Picks one of two text styles from i and places the id and "text" tag to match, either on the
 * inner text view or on this component.
 */
package app.ui.components3;

import android.content.Context;
import android.widget.TextView;

import app.theme.TextStyle;
import app.util.AppUtils;

import com.rensavan.smartsari.R;

public final class Body14OrCaption12Text extends AppTextView {
    public Body14OrCaption12Text(Context context, int i) {
        // Only i == 1 selects caption12Bold; any other value, such as 0 or 2, selects body14.
        super(context, i != 1 ? TextStyle.body14 : TextStyle.caption12Bold);
        if (i != 1) {
            TextView view = this.textView;
            view.setId(R.id.text14AV);
            AppUtils.setViewTag(view, "text");
        } else {
            setId(R.id.caption12BoldAV);
            AppUtils.setViewTagOf(this, "text");
        }
    }
}
