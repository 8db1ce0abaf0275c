/*
 * Creates a new CarouselBannerController view for the supplied Context on each call, after
 * checking that the Context is non-null; no instance is cached or shared.
 */
package app.banner.carousel;

import android.content.Context;
import app.carousel.CarouselBannerController;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BannerViewFactory extends Lambda<CarouselBannerController> implements Function1<Context, CarouselBannerController> {
    public BannerViewFactory() {
        super(1);
    }

    @Override
    public final CarouselBannerController invoke(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return new CarouselBannerController(context);
    }
}
