/*
 * Sets up a carousel's state for a new item: it wraps the banner image adapter in a fresh
 * AdapterBuilder, stores that in the state's builder property and turns on circular scrolling.
 */
package app.banner.carousel;

import app.blocks.ImageBlock;
import app.carousel.CarouselBannerController;
import tracking.label.Banner;
import app.molecule.MoleculeAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.binding.AdapterBuilder;

public final class BannerItemBinder extends Lambda<Unit> implements Function1<CarouselBannerController.CarouselState, Unit> {
    /**
     * Adapter mapping Banner items to ImageBlock views; the same instance is added to every
     * builder this binder creates.
     */
    public final MoleculeAdapter<Banner, ImageBlock.ImageState, ImageBlock<ImageBlock.ImageState>> bannerItems;

    public BannerItemBinder(MoleculeAdapter<Banner, ImageBlock.ImageState, ImageBlock<ImageBlock.ImageState>> moleculeAdapter) {
        super(1);
        this.bannerItems = moleculeAdapter;
    }

    @Override
    public final Unit invoke(CarouselBannerController.CarouselState carouselState) {
        Intrinsics.checkNotNullParameter(carouselState, "$this$newItem");
        AdapterBuilder adapterBuilder = new AdapterBuilder();
        adapterBuilder.addBinder(this.bannerItems);
        carouselState.builderProperty.set(adapterBuilder);
        // Circular scrolling is set on each call, not only the first.
        carouselState.circularScrollProperty.set(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
