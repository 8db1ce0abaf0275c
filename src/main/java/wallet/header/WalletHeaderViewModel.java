package wallet.header;

import androidx.lifecycle.LiveData;

import app.event.EventBridge;
import pw.c0;
import app.tracking.route.ScreenRoute;

/**
 * Source of wallet header data: banners, loading state, error message and login status.
 */
public interface WalletHeaderViewModel extends EventBridge {

    ScreenRoute getBanners();

    c0 reloadBanners();

    ScreenRoute getLoadingState();

    LiveData<String> getErrorMessage();

    LiveData<Boolean> loggedInStatus();
}
