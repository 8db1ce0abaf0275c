package app.comingsoon;

import androidx.lifecycle.LiveData;

import app.event.EventBridge;
import app.payment.PaymentStatus;
import app.tracking.route.ScreenRoute;
import pw.c0;

/**
 * Source of banners, loading state, login state and KYC status updates.
 */
public interface ComingSoonContract extends EventBridge {
    ScreenRoute getBanners();

    ScreenRoute getLoadingState();

    LiveData<Boolean> loggedInStatus();

    LiveData<PaymentStatus> kycStatusUpdates();

    c0 reloadBanners();
}
