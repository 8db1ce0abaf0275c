/*
 * View model contract that extends EventBridge and exposes two ScreenRoute values, a
 * CoroutineScope from reloadBanners, and LiveData for error text and login status.
 */
package wallet.header;

import androidx.lifecycle.LiveData;

import app.event.EventBridge;
import kotlinx.coroutines.CoroutineScope;
import app.tracking.route.ScreenRoute;

public interface WalletHeaderViewModel extends EventBridge {

    ScreenRoute getBanners();

    CoroutineScope reloadBanners();

    ScreenRoute getLoadingState();

    LiveData<String> getErrorMessage();

    LiveData<Boolean> loggedInStatus();
}
