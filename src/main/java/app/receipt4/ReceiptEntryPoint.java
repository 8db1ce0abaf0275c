/*
 * Contract for a receipt entry point that supplies a coroutine scope, a fixed title and header
 * route, and LiveData streams for loading, callout data, price details, receipt banners and a
 * message.
 */
package app.receipt4;

import androidx.lifecycle.LiveData;

import app.event.EventBridge;
import app.product.price.ProductPriceInfo;
import app.receipt.Receipt;
import app.tracking.route.ScreenRoute;

import kotlinx.coroutines.CoroutineScope;

public interface ReceiptEntryPoint extends EventBridge {
	CoroutineScope getScope();

	@Override
	LiveData<Boolean> isLoading();

	String getTitle();

	ScreenRoute getHeaderStatus();

	LiveData<ScreenRoute> getCalloutData();

	LiveData<ProductPriceInfo> getDetails();

	LiveData<Receipt> getBanners();

	LiveData<String> getMessage();
}
