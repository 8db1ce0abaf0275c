/*
 * Logs how long a banner was shown by finding its position in the shared list and passing that
 * position, with the banner's title, to the view model's logBannerDuration.
 */
package app.banner.carousel;

import tracking.label.Banner;
import app.molecule.MoleculeViewHolder;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BannerPositionUpdater extends Lambda<Unit> implements Function2<MoleculeViewHolder, Banner, Unit> {
    public final List<Banner> banners;
    public final BannerSectionPresenter presenter;

    public BannerPositionUpdater(List<Banner> list, BannerSectionPresenter bannerSectionPresenter) {
        super(2);
        this.banners = list;
        this.presenter = bannerSectionPresenter;
    }

    @Override
    public final Unit invoke(MoleculeViewHolder moleculeViewHolder, Banner banner) {
        Intrinsics.checkNotNullParameter(moleculeViewHolder, "$noName_0");
        List<Banner> list = this.banners;
        Intrinsics.checkNotNullParameter(list, "<this>");
        int indexOf = list.indexOf(banner);
        // Logging is skipped for a banner that is null or absent from the list (index -1); the
        // view holder argument is not used.
        if (indexOf != -1 && banner != null) {
            this.presenter.viewModel.logBannerDuration(indexOf, banner.title);
        }
        return Unit.INSTANCE;
    }
}
