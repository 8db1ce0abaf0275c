/*
 * Records when a banner comes into view by finding its position in the shared list and storing the
 * current wall-clock time in milliseconds under that position in the view model's viewTimes.
 */
package app.banner.carousel;

import tracking.label.Banner;
import app.molecule.MoleculeViewHolder;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BannerImpressionTracker extends Lambda<Unit> implements Function2<MoleculeViewHolder, Banner, Unit> {
    public final BannerSectionPresenter presenter;
    public final List<Banner> banners;

    public BannerImpressionTracker(BannerSectionPresenter bannerSectionPresenter, List<Banner> list) {
        super(2);
        this.presenter = bannerSectionPresenter;
        this.banners = list;
    }

    /**
     * The view holder is ignored; the key comes from indexOf, which matches by equals, so a banner
     * missing from the list is stored under -1.
     */
    @Override
    public final Unit invoke(MoleculeViewHolder moleculeViewHolder, Banner banner) {
        Intrinsics.checkNotNullParameter(moleculeViewHolder, "$noName_0");
        BannerViewModel viewModel = this.presenter.viewModel;
        List<Banner> list = this.banners;
        Intrinsics.checkNotNullParameter(list, "<this>");
        int indexOf = list.indexOf(banner);
        viewModel.viewTimes.put(indexOf, System.currentTimeMillis());
        return Unit.INSTANCE;
    }
}
