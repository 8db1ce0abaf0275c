/*
 * Creates a BannerSectionPresenter for a given view model and integer argument.
 */
package app.banner.carousel;

public interface BannerPresenterFactory {
    BannerSectionPresenter create(BannerViewModel bannerViewModel, int i);
}
