/*
 * Read contract that exposes the transaction info rows, loading flag and callout data as LiveData,
 * and the header status as a plain ScreenRoute.
 */
package transaction.detail;

import androidx.lifecycle.LiveData;

import app.checkout.model.LabelButton;
import app.event.EventBridge;
import app.tracking.route.ScreenRoute;

import java.util.List;

public interface DetailInfoStore extends EventBridge {
    LiveData<List<LabelButton>> getTransactionInfoItems();

    ScreenRoute getHeaderStatus();

    @Override
    LiveData<Boolean> isLoading();

    LiveData<ScreenRoute> getCalloutData();
}
