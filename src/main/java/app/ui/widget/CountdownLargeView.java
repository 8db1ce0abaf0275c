/*
 * Sets up the inherited timerView the same way as CountdownExtraSmallView, except for the id and
 * the heading24 text style.
 */
package app.ui.widget;

import android.content.Context;

import app.theme.TextStyle;
import app.util.AppUtils;
import com.rensavan.smartsari.R;

public final class CountdownLargeView extends CountdownView {

    public CountdownLargeView(Context context) {
        super(context);

        timerView.setId(R.id.countdownLargeAV);
        AppUtils.setViewTag(timerView, "countdown");

        applyTextStyle(TextStyle.heading24);
    }
}
