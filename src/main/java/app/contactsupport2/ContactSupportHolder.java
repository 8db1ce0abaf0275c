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

    /** The screen route the contact-support cell tracks as its item: the header status. */
    default ScreenRoute getScreen() {
        return getHeaderStatus();
    }

    /** The observable route the cell tracks as its order: the callout data. */
    default LiveData<ScreenRoute> getOrderId() {
        return getCalloutData();
    }
}
