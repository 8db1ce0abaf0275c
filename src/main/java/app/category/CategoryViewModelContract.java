package app.category;

import androidx.lifecycle.LiveData;

import app.event.EventBridge;
import app.payment.PaymentStatus;
import app.tracking.route.ScreenRoute;

/**
 * Category view models expose banner and loading routes plus live KYC and login updates through
 * this contract.
 */
public interface CategoryViewModelContract extends EventBridge {
   ScreenRoute getBanners();

   ScreenRoute getLoadingState();

   LiveData<PaymentStatus> kycStatusUpdates();

   LiveData<Boolean> loggedInStatus();

   /** The screen impressions are sent from (the loading state's route) and the one before it. */
   default ScreenRoute getCurrentRoute() {
      return getLoadingState();
   }

   default ScreenRoute getReferrerRoute() {
      return getBanners();
   }
}
