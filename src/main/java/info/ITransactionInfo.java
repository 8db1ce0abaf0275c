package info;

import androidx.lifecycle.LiveData;

import app.event.EventBridge;
import app.tracking.route.ScreenRoute;

/**
 * The external data of the transaction info section (ShimmerViewModel): its loading status, its
 * entries, the item shown and the route of the order it belongs to.
 */
public interface ITransactionInfo extends EventBridge {
    LiveData<Boolean> getStatusData();

    LiveData<java.util.List<?>> getContentData();

    LiveData<?> getItemData();

    ScreenRoute getOrderRoute();
}
