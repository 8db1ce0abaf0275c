/*
 * Fills an ImageBlock's state for one carousel banner by setting the image source, crop mode, size
 * and rounded corners. It also attaches a BannerClickHandler built from the same five references
 * this action holds. BannerSelectHandler creates one per bound item and passes it to
 * ImageBlock.updateState, which runs invoke on the block's state.
 */
package app.banner.carousel;

import android.widget.ImageView;
import androidx.fragment.app.Fragment;
import app.blocks.ImageBlock;
import tracking.label.Banner;
import app.image3.ImageCorners;
import app.image3.ImageSize;
import app.theme.RadiusDimens;
import image.model.ImageSource;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BannerBindAction extends Lambda<Unit> implements Function1<ImageBlock.ImageState, Unit> {
    public final Banner banner;
    public final BannerSectionPresenter presenter;
    public final Fragment fragment;
    public final List<Banner> banners;
    /**
     * Used as the key for the banner's list position when it is tapped; BannerSelectHandler passes
     * the same object here and in banner.
     */
    public final Banner model;

    public BannerBindAction(Banner banner, BannerSectionPresenter bannerSectionPresenter, Fragment fragment, List<Banner> list, Banner banner2) {
        super(1);
        this.banner = banner;
        this.presenter = bannerSectionPresenter;
        this.fragment = fragment;
        this.banners = list;
        this.model = banner2;
    }

    @Override
    public final Unit invoke(ImageBlock.ImageState imageState) {
        Intrinsics.checkNotNullParameter(imageState, "$this$bind");
        String imageUrl = this.banner.imageUrl;
        // A banner without an image URL gets an empty-string source rather than a null one.
        if (imageUrl == null) {
            imageUrl = "";
        }
        imageState.image.source = new ImageSource(imageUrl);
        ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_CROP;
        Intrinsics.checkNotNullParameter(scaleType, "value");
        imageState.image.setScaleType(scaleType);
        imageState.image.size = new ImageSize(-1, -1, 2, 3.0f);
        int radius = (int) RadiusDimens.r4;
        // All four corners use the same radius, the r4 dimension truncated to an int.
        imageState.image.setCorners(new ImageCorners(radius, radius, radius, radius));
        // A new click handler is attached on every bind, so a reused block reports taps for the
        // banner it was last bound to.
        imageState.clickListener = new BannerClickHandler(this.banner, this.presenter, this.fragment, this.banners, this.model);
        return Unit.INSTANCE;
    }
}
