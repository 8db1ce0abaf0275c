/*
 * Runs when a carousel item is bound to an ImageBlock: for a non-null banner it hands the block a
 * BannerBindAction carrying the presenter, fragment and shared banner list, so the image and tap
 * behaviour follow that banner.
 */
package app.banner.carousel;

import androidx.fragment.app.Fragment;
import app.adapter2.ItemPosition;
import app.blocks.ImageBlock;
import tracking.label.Banner;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BannerSelectHandler extends Lambda<Unit> implements Function3<ItemPosition, Banner, ImageBlock<ImageBlock.ImageState>, Unit> {
    public final BannerSectionPresenter presenter;
    public final Fragment fragment;
    public final List<Banner> banners;

    public BannerSelectHandler(BannerSectionPresenter bannerSectionPresenter, Fragment fragment, List<Banner> list) {
        super(3);
        this.presenter = bannerSectionPresenter;
        this.fragment = fragment;
        this.banners = list;
    }

    @Override
    public final Unit invoke(ItemPosition itemPosition, Banner banner, ImageBlock<ImageBlock.ImageState> imageBlock) {
        Intrinsics.checkNotNullParameter(itemPosition, "$noName_0");
        Intrinsics.checkNotNullParameter(imageBlock, "mv");
        // A null banner leaves the block's earlier state as it was; the banner is passed twice, as
        // the one to draw and as the key for its list position.
        if (banner != null) {
            imageBlock.updateState(new BannerBindAction(banner, this.presenter, this.fragment, this.banners, banner));
        }
        return Unit.INSTANCE;
    }
}
