/*
 * Builds the regular general badge: it wraps its width to the text, stands 18dp tall with a circle
 * radius and caption10Medium type, and BadgeView.applyState keeps whatever text the base state
 * set.
 */
package app.ui.widget;

import android.content.Context;
import android.view.ViewGroup;

import app.theme.AppColors;
import app.theme.RadiusDimens;
import app.theme.TextStyle;
import app.ui.util.TextViewUtilsKt;
import app.util.AppUtils;
import com.rensavan.smartsari.R;

public final class BadgeGeneralRegularView extends BadgeView {

    public BadgeGeneralRegularView(Context context) {
        super(context);

        setId(R.id.badgeGeneralRegularAV);
        AppUtils.setViewTagOf(this, "badgeGeneral");

        // Because the width is WRAP_CONTENT, a longer count widens the pill while the 18dp height
        // stays fixed.
        layoutBadge(ViewGroup.LayoutParams.WRAP_CONTENT, AppUtils.dpToPxInt(18), AppUtils.dpToPxInt(6),
                (int) RadiusDimens.radiusCircle, AppUtils.dpToPxInt(2), AppColors.white);
        TextViewUtilsKt.applyTypography(badge, TextStyle.caption10Medium);
    }
}
