/*
 * Observable values of a receipt summary screen (amount, category pairs, callout, detail lines,
 * status and loading flag) plus a header status route, on top of EventBridge.
 */
package app.receipt.summary;

import androidx.lifecycle.LiveData;

import app.event.EventBridge;
import app.tracking.route.ScreenRoute;

import java.math.BigDecimal;
import java.util.List;

import kotlin.Pair;

public interface ReceiptSummaryViewModel extends EventBridge {
    LiveData<BigDecimal> getAmount();

    LiveData<Pair<String, String>> getCategoryPairs();

    LiveData<ScreenRoute> getCalloutData();

    LiveData<List<Pair<String, BigDecimal>>> getDetailedData();

    LiveData<String> getStatus();

    ScreenRoute getHeaderStatus();

    @Override
    LiveData<Boolean> isLoading();
}
