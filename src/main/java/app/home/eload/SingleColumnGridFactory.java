/*
 * Creates the HomeSectionShimmer shown as the loading placeholder item (view type 401), with
 * Spacing.x16 horizontal and vertical spacing and the section background colour.
 */
package app.home.eload;

import android.content.Context;

import app.carousel.HomeSectionShimmer;
import app.theme.AppColors;
import app.ui.component.Spacing;

public final class SingleColumnGridFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    @Override
    public Object invoke(Object o) {
        Context context = (Context) o;
        HomeSectionShimmer homeSectionShimmer = new HomeSectionShimmer(context);
        homeSectionShimmer.applyHorizontalVertical(Spacing.x16, Spacing.x16);
        homeSectionShimmer.backgroundColor(AppColors.SECTION_BACKGROUND);
        return homeSectionShimmer;
    }

    public SingleColumnGridFactory() {
        super(1);
    }
}
