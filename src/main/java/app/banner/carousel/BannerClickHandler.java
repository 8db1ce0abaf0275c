/*
 * Handles a tap on a banner image. When the banner has a deeplink, it opens that link through the
 * presenter's ActivityNavigator on the fragment's activity, then reports a banner click to the
 * view model's tracker with the banner's position in the list. A banner whose deeplink is null or
 * empty makes the tap do nothing, with no tracking.
 */
package app.banner.carousel;

import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import tracking.label.Banner;
import app.navigation.actions.ActivityNavigator;
import java.util.List;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import tracking.label.TrackingLabel;

public final class BannerClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
    public final Banner banner;
    public final BannerSectionPresenter presenter;
    public final Fragment fragment;
    public final List<Banner> banners;
    public final Banner model;

    public BannerClickHandler(Banner banner, BannerSectionPresenter bannerSectionPresenter, Fragment fragment, List<Banner> list, Banner banner2) {
        super(1);
        this.banner = banner;
        this.presenter = bannerSectionPresenter;
        this.fragment = fragment;
        this.banners = list;
        this.model = banner2;
    }

    @Override
    public final Unit invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        String deeplink = this.banner.deeplink;
        // i starts at 1 (no link) and drops to 0 only for a non-empty deeplink; for example "" or
        // null leaves 1 and skips both navigation and tracking.
        int i = 1;
        if (!(deeplink == null || deeplink.length() == 0)) {
            i = 0;
        }
        if (i == 0) {
            ActivityNavigator activityNavigator = this.presenter.deeplinkDispatcher;
            // deeplinkDispatcher must be assigned on the presenter before any tap; if it is still
            // null the tap throws an uninitialized-property error instead of navigating.
            if (activityNavigator != null) {
                FragmentActivity requireActivity = this.fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "fragment.requireActivity()");
                ActivityNavigator.ActivityNavigatorDefaults.startActivityWithDefaults(activityNavigator, requireActivity, this.banner.deeplink, null, 4, null);
                // The position is looked up after navigation has started; -1 is passed on if model
                // is not in banners.
                int indexOf = this.banners.indexOf(this.model);
                BannerViewModel viewModel = this.presenter.viewModel;
                String title = this.banner.title;
                // A null title is tracked as an empty label.
                String label = title == null ? "" : title;
                Objects.requireNonNull(viewModel);
                TrackingLabel.Title trackingLabel = new TrackingLabel.Title(label);
                String sectionName = viewModel.sectionName;
                viewModel.bannerTracker.trackBannerClick(viewModel.getPageInfo().getPage(), viewModel.getPageInfo().getPreviousPage(), sectionName, trackingLabel, viewModel.sectionName, viewModel.currentPage, indexOf, null);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("deeplinkDispatcher");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
