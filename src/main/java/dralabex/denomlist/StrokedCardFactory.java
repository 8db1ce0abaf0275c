/*
 * Creates a card-styled RichTextIconBlock for a given Context. It gets x16 outer spacing, x12
 * horizontal and vertical padding, and a background with a 1dp border-coloured stroke and radius4
 * corners.
 */
package dralabex.denomlist;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

import app.ui.component.BaseComponent;
import app.ui.component.Spacing;
import app.ui.components.RichTextIconBlock;
import app.theme.AppColors;
import app.theme.RadiusDimens;
import app.util.AppUtils;

public final class StrokedCardFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public StrokedCardFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        Context context = (Context) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        RichTextIconBlock $this$apply = new RichTextIconBlock(context);
        Spacing x16 = Spacing.x16;
        // Mask 2 (binary 10) leaves the second spacing argument at its default, so x16 is applied
        // to the first, third and fourth.
        BaseComponent.applyEdgeSpacing($this$apply, x16, null, x16, x16, 2, null);
        Spacing x12 = Spacing.x12;
        $this$apply.applyHorizontalVertical(x12, x12);
        // A fresh GradientDrawable is made on each call, so cards never share one mutable
        // background.
        GradientDrawable gd = new GradientDrawable();
        gd.setStroke(AppUtils.dpToPxInt(1), AppColors.border);
        gd.setCornerRadius(RadiusDimens.radius4);
        $this$apply.setBackground2(gd);
        return ($this$apply);
    }
}
