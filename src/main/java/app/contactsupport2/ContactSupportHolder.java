package app.contactsupport2;

import androidx.lifecycle.LiveData;

import app.event.EventBridge;
import app.tracking.route.ScreenRoute;

/**
 * Header status and callout data are both ScreenRoute values, but only the callout one is
 * observable.
 */
public interface ContactSupportHolder extends EventBridge {

    ScreenRoute getHeaderStatus();

    @Override
    LiveData<Boolean> isLoading();

    LiveData<ScreenRoute> getCalloutData();
}
