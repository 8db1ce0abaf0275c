/*
 * Builds the carousel's shimmer placeholder view for a given Context, setting a white background
 * before returning it.
 */
package app.banner.carousel;

import android.content.Context;
import app.carousel.CarouselBannerShimmer;
import app.theme.AppColors;
import app.ui.component.BaseComponent;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BannerConfiguredFactory extends Lambda<CarouselBannerShimmer> implements Function1<Context, CarouselBannerShimmer> {
    public BannerConfiguredFactory() {
        super(1);
    }

    /**
     * A new view is created on every call and nothing is cached, so each caller owns the view it
     * gets back.
     */
    @Override
    public final CarouselBannerShimmer invoke(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        CarouselBannerShimmer carouselBannerShimmer = new CarouselBannerShimmer(context);
        carouselBannerShimmer.setBackgroundColor(AppColors.WHITE);
        return carouselBannerShimmer;
    }
}
