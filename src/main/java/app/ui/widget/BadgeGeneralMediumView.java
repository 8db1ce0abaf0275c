/*
 * Builds the medium general badge: its width wraps to the text, it stands 20dp tall with a circle
 * radius and caption12Medium type, and it differs from the regular badge only in height,
 * typography and view id.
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

public final class BadgeGeneralMediumView extends BadgeView {

    public BadgeGeneralMediumView(Context context) {
        super(context);

        setId(R.id.badgeGeneralMediumAV);
        // The tag string is the same one BadgeGeneralRegularView sets, so the two variants are
        // told apart only by their ids.
        AppUtils.setViewTagOf(this, "badgeGeneral");

        layoutBadge(ViewGroup.LayoutParams.WRAP_CONTENT, AppUtils.dpToPxInt(20), AppUtils.dpToPxInt(6),
                (int) RadiusDimens.radiusCircle, AppUtils.dpToPxInt(2), AppColors.white);
        TextViewUtilsKt.applyTypography(badge, TextStyle.caption12Medium);
    }
}
