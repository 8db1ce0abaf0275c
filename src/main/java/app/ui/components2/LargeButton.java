/*
 * A 44 dp BaseButton whose constructor sets its own id, calls applyLayoutSize and gives the label
 * body16Bold typography.
 */
package app.ui.components2;

import android.content.Context;

import app.theme.TextStyle;
import app.ui.component.Spacing;
import app.ui.util.TextViewUtilsKt;
import app.util.AppUtils;

import com.rensavan.smartsari.R;

public final class LargeButton extends BaseButton {
    public LargeButton(Context context) {
        super(context);
        setId(R.id.buttonDefaultAV);
        // SmallButton makes the same call with 36 dp and x16, x8, x4; the last two values, x20 and
        // x24, are shared.
        applyLayoutSize(
                AppUtils.dpToPxInt(44),
                Spacing.x20.getValue(),
                Spacing.x12.getValue(),
                Spacing.x8.getValue(),
                Spacing.x20.getValue(),
                Spacing.x24.getValue()
        );
        TextViewUtilsKt.applyTypography(this.label, TextStyle.body16Bold);
    }
}
