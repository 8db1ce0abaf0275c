package banner;

import app.event.EventBridge;
import app.tracking.route.ScreenRoute;

import kotlinx.coroutines.CoroutineScope;

/**
 * Exposes the banners, their loading state and a reload entry point.
 */
public interface BannerContract extends EventBridge {
    ScreenRoute getBanners();

    CoroutineScope reloadBanners();

    /** The scope the section's fetches run in: the screen's. */
    default CoroutineScope getScope() {
        return reloadBanners();
    }

    ScreenRoute getLoadingState();

    // The screen the banners are on, and the one the user came from.
    default ScreenRoute getScreenRoute() {
        return getLoadingState();
    }

    default ScreenRoute getReferrerRoute() {
        return getBanners();
    }
}
