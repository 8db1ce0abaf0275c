/*
 * Builds the section's loading placeholder for a given Context. It is a HomeSectionShimmer with
 * Spacing.x16 on both axes and the app background colour, returned to the caller as a plain
 * Object.
 */
package app.pelbetec;

import android.content.Context;

import app.carousel.HomeSectionShimmer;
import app.theme.AppColors;
import app.ui.component.Spacing;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProductListBuilderFactory extends Lambda implements Function1 {
    public ProductListBuilderFactory() {
        super(1);
    }

    @Override // fw.Function1
    public final Object invoke(Object obj) {
        Context context = (Context) obj;
        Intrinsics.checkNotNullParameter(context, "context");
        HomeSectionShimmer homeSectionShimmer = new HomeSectionShimmer(context);
        Spacing spacing16 = Spacing.x16;
        homeSectionShimmer.applyHorizontalVertical(spacing16, spacing16);
        homeSectionShimmer.setBackgroundColor(AppColors.background);
        return homeSectionShimmer;
    }
}
