/*
 * Declares what a payment status section reads: a header route, live callout route, message and
 * loading flag, countdown values and a coroutine scope, on top of EventBridge, whose getLoading it
 * re-declares as LiveData<Boolean>.
 */
package payment.status;

import androidx.lifecycle.LiveData;

import app.event.EventBridge;
import app.tracking.route.ScreenRoute;

import kotlinx.coroutines.CoroutineScope;

public interface StatusInfoProvider extends EventBridge {
   ScreenRoute getHeaderStatus();

   LiveData<ScreenRoute> getCalloutData();

   LiveData<String> getMessage();

   long getCountdownTarget();

   int getMaxReloadCountdown();

   int getCountdownResetCount();

   CoroutineScope getScope();

   @Override
   LiveData<Boolean> getLoading();
}
