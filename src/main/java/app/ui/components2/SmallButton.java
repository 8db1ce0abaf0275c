/*
 * A 36 dp BaseButton whose constructor sets its own id, calls applyLayoutSize and gives the label
 * body14Bold typography.
 */
package app.ui.components2;

import android.content.Context;

import app.theme.TextStyle;
import app.ui.component.Spacing;
import app.ui.util.TextViewUtilsKt;
import app.util.AppUtils;

import com.rensavan.smartsari.R;

public final class SmallButton extends BaseButton {
    public SmallButton(Context context) {
        super(context);
        this.setId(R.id.buttonSmallAV);
        // dpToPxInt turns 36 dp into device pixels; the three spacings after it are smaller than
        // LargeButton's x20, x12 and x8.
        applyLayoutSize(
                AppUtils.dpToPxInt(36),
                Spacing.x16.getValue(),
                Spacing.x8.getValue(),
                Spacing.x4.getValue(),
                Spacing.x20.getValue(),
                Spacing.x24.getValue()
        );
        TextViewUtilsKt.applyTypography(this.label, TextStyle.body14Bold);
    }
}
