/*
 * Builds a 16dp-tall capsule label with a radius4 corner and caption10Medium text. It reuses
 * CapsuleView's state, so it takes the same color styles and starts as PRIMARY.
 */
package app.ui.widget;

import android.content.Context;

import app.counters.LabelView;
import app.theme.RadiusDimens;
import app.theme.TextStyle;
import app.util.AppUtils;
import com.rensavan.smartsari.R;

public final class CapsuleSmallView extends LabelView {

    @Override
    public Object createState() {
        return new CapsuleView.CapsuleState();
    }

    public CapsuleSmallView(Context context) {
        super(context);

        setId(R.id.capsuleSmallAV);
        AppUtils.setViewTagOf(this, "capsule");

        applyStyle(AppUtils.dpToPxInt(16), RadiusDimens.radius4, TextStyle.caption10Medium);
    }
}
