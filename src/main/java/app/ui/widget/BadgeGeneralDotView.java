/*
 * Builds a fixed 12dp-square badge with its own view id and tag, styled through BadgeView's
 * layoutBadge and caption10Medium typography, and BadgeView.applyState always empties its text.
 */
package app.ui.widget;

import android.content.Context;

import app.theme.AppColors;
import app.theme.RadiusDimens;
import app.theme.TextStyle;
import app.ui.util.TextViewUtilsKt;
import app.util.AppUtils;
import com.rensavan.smartsari.R;

/**
 * BadgeGeneralDotView provides a smaller badge that is always represented as a dot
 */
public final class BadgeGeneralDotView extends BadgeView {

    public BadgeGeneralDotView(Context context) {
        super(context);

        setId(R.id.badgeGeneralDotAV);
        AppUtils.setViewTagOf(this, "badgeGeneralDot");

        // The first two sizes are both 12dp, so the circle radius turns the square into a dot
        // rather than a pill.
        layoutBadge(AppUtils.dpToPxInt(12), AppUtils.dpToPxInt(12), 0, (int) RadiusDimens.radiusCircle,
                AppUtils.dpToPxInt(2), AppColors.white);
        TextViewUtilsKt.applyTypography(badge, TextStyle.caption10Medium);
    }
}
