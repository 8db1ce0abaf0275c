/*
 * Gives the inherited timerView its own id and the shared "countdown" tag, then applies
 * caption12Medium text.
 */
package app.ui.widget;

import android.content.Context;

import app.theme.TextStyle;
import app.util.AppUtils;
import com.rensavan.smartsari.R;

public final class CountdownExtraSmallView extends CountdownView {
    public CountdownExtraSmallView(Context context) {
        super(context);

        timerView.setId(R.id.countdownExtraSmallAV);
        AppUtils.setViewTag(timerView, "countdown");

        applyTextStyle(TextStyle.caption12Medium);
    }
}
