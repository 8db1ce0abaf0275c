package eloadstate;

import androidx.lifecycle.LiveData;

import app.event.EventBridge;
import app.payment.PaymentStatus;
import app.tracking.route.ScreenRoute;
import kotlinx.coroutines.CoroutineScope;

/**
 * What the home e-load section reads from its screen: the routes, the screen's scope, the login
 * state and the KYC status.
 */
public interface ELoadContract extends EventBridge {
    ScreenRoute getBanners();

    CoroutineScope reloadBanners();

    /** The scope the section's fetches run in: the screen's. */
    default CoroutineScope getScope() {
        return reloadBanners();
    }

    ScreenRoute getLoadingState();

    LiveData<Boolean> loggedInStatus();

    LiveData<PaymentStatus> kycStatusUpdates();

    // The selection flag of the e-load section's own external data; other implementers never
    // receive this call.
    default LiveData<Boolean> selectionState() {
        // The flag is the screen's login state (the home screen's loggedInStatus), which the
        // section copies into its state whenever it changes.
        return loggedInStatus();
    }

    // The screen the section is on, and the one the user came from.
    default ScreenRoute getCurrentScreen() {
        return getLoadingState();
    }

    default ScreenRoute getSourceScreen() {
        return getBanners();
    }
}
