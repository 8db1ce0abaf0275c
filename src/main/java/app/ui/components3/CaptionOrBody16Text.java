/*
 * Text component choosing caption12 or body16 by i, with the matching id; unlike its siblings, it
 * always puts the id and tag on the inner text view.
 */
package app.ui.components3;

import android.content.Context;
import android.widget.TextView;

import app.theme.TextStyle;
import app.util.AppUtils;

import com.rensavan.smartsari.R;

public final class CaptionOrBody16Text extends AppTextView {
    public CaptionOrBody16Text(Context context, int i) {
        super(context, i != 1 ? TextStyle.caption12 : TextStyle.body16);
        TextView view = this.textView;
        // i == 1 gives body16AV and any other value gives text12AV, so the id always matches the
        // style chosen above.
        view.setId(i != 1 ? R.id.text12AV : R.id.body16AV);
        AppUtils.setViewTag(view, "text");
    }
}
