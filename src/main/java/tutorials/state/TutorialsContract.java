package tutorials.state;

import androidx.lifecycle.LiveData;

import app.event.EventBridge;
import app.payment.PaymentStatus;
import app.tracking.route.ScreenRoute;

import kotlinx.coroutines.CoroutineScope;

/**
 * Read side for the tutorials screen: banners, loading state, login and KYC status updates.
 */
public interface TutorialsContract extends EventBridge {
    ScreenRoute getBanners();

    CoroutineScope reloadBanners();

    /** The scope the section's fetches run in: the screen's. */
    default CoroutineScope getScope() {
        return reloadBanners();
    }

    ScreenRoute getLoadingState();

    // The screen the section is on, and the one the user came from.
    default ScreenRoute getScreenRoute() {
        return getLoadingState();
    }

    default ScreenRoute getReferrerRoute() {
        return getBanners();
    }

    LiveData<Boolean> loggedInStatus();

    LiveData<PaymentStatus> kycStatusUpdates();
}
