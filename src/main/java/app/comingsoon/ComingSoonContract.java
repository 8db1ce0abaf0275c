package app.comingsoon;

import androidx.lifecycle.LiveData;

import app.event.EventBridge;
import app.payment.PaymentStatus;
import app.tracking.route.ScreenRoute;
import kotlinx.coroutines.CoroutineScope;

/**
 * Source of banners, loading state, login state and KYC status updates.
 */
public interface ComingSoonContract extends EventBridge {
    ScreenRoute getBanners();

    ScreenRoute getLoadingState();

    LiveData<Boolean> loggedInStatus();

    LiveData<PaymentStatus> kycStatusUpdates();

    CoroutineScope reloadBanners();

    // The screen the section is on, and the one the user came from.
    default ScreenRoute getCurrentRoute() {
        return getLoadingState();
    }

    default ScreenRoute getPreviousRoute() {
        return getBanners();
    }

    /** The scope the section's fetches run in: the screen's. */
    default CoroutineScope getScope() {
        return reloadBanners();
    }
}
