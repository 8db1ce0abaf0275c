/*
 * Backs the receipt change-price screen. It checks a typed selling price against the product's
 * original price, reports the continue click with the new price as JSON, and supplies referrer
 * data for screen tracking. changePriceData must be assigned before validating non-empty input or
 * calling getReferrerUrl, because its getter throws while it is unset. The raw input lives in
 * saved state under selling_price and the error text under error, so both outlast process
 * recreation. Referrer fields come from bind and are read back when click events are built.
 */
package com.rensavan.smartsari.feature.receipt.presentation.change_price;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import preferencesfactory.DralaBexProduct;

import com.rensavan.smartsari.R;
import com.rensavan.smartsari.lib.tracker_events.MitraphEventClick;

import receipt.changeprice.ChangePriceStateStore;

import app.common.JsonFormats;
import app.common.SingleLiveEvent;
import app.product.price.ProductPriceInfo;
import app.receipt3.PurchaseRequest;
import app.receipt3.ReceiptAction;
import app.receipt3.SellingPriceRequest;
import app.tracker.BLTracker;
import app.tracking.route.ScreenReferrerHost;
import app.tracking.route.ScreenRoute;
import app.tracking.route.ScreenRoutes;
import app.navigation.actions.ProfileNavigator;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Job;

import kotlin.coroutines.CoroutineContext;

import java.math.BigDecimal;
import java.util.Objects;

public final class ReceiptChangePriceViewModel extends ViewModel implements ScreenReferrerHost {
    /**
     * Assigned from outside after construction; getChangePriceData throws while this is null.
     */
    public ProductPriceInfo changePriceData;
    public final LiveData<String> error;
    public final SingleLiveEvent<Integer> errorEvent;
    public final BLTracker.EventSender analyticsTracker;
    public final CoroutineContext defaultDispatcher;
    public MutableLiveData<String> mutableError;
    public final MutableLiveData<Boolean> mutableLoading;
    public boolean priceEdited;
    public final CoroutineContext ioDispatcher;
    public final LiveData<Boolean> loading;
    public final ProfileNavigator receiptNavigation;
    public Job scope;
    public final SavedStateHandle savedStateHandle;
    public final DralaBexProduct sessionPref;
    public final ScreenRoute trackingProvider;
    /** This screen's route (trackingProvider), sent with the events it tracks. */
    public final ScreenRoute currentScreen;
    public final String version;
    /**
     * Filled through setReferrerScreen and setReferrerUrl. Either one is sent as an empty string
     * when it is null.
     */
    public String trackingId;
    public String trackingSource;
    /** Where a continue click's check runs: it sets the screen's LiveData, so on the main thread. */
    public final CoroutineContext submitDispatcher = kotlinx.coroutines.Dispatchers.getMain();

    public ReceiptChangePriceViewModel(SavedStateHandle savedStateHandle, ProfileNavigator receiptNavigation, CoroutineContext ioDispatcher, CoroutineContext defaultDispatcher, DralaBexProduct sessionPref, BLTracker.EventSender analyticsTracker) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Intrinsics.checkNotNullParameter(receiptNavigation, "receiptNavigation");
        Intrinsics.checkNotNullParameter(sessionPref, "sessionPref");
        this.savedStateHandle = savedStateHandle;
        this.receiptNavigation = receiptNavigation;
        this.ioDispatcher = ioDispatcher;
        this.defaultDispatcher = defaultDispatcher;
        this.sessionPref = sessionPref;
        this.analyticsTracker = analyticsTracker;
        ScreenRoutes routes = ScreenRoutes.INSTANCE;
        trackingProvider = ScreenRoutes.transactionReceipt;
        currentScreen = trackingProvider;
        version = "v.1";
        // The error text is kept in saved state under error, so both names point at one LiveData
        // that survives recreation.
        error = mutableError = savedStateHandle.getLiveData("error");
        // Loading starts false; loading exposes the same object read-only.
        mutableLoading = new MutableLiveData<>(Boolean.valueOf(false));
        loading = mutableLoading;
        errorEvent = new SingleLiveEvent<>();
    }

    public static final void access$trackPriceChange(ReceiptChangePriceViewModel receiptChangePriceViewModel, String str, BigDecimal bigDecimal) {
        Objects.requireNonNull(receiptChangePriceViewModel);
        // The continue click is keyed by the caller's key, targets the print preview route, and
        // carries the new price serialized as a SellingPriceRequest.
        ReceiptAction.ContinueReceiptAction clickSource = new ReceiptAction.ContinueReceiptAction(str);
        String targetScreen = ScreenRoutes.transactionReceiptPrint.getName();
        String json = JsonFormats.gson.toJson(new SellingPriceRequest(bigDecimal), new ChangePriceStateStore().getType());
        Intrinsics.checkNotNullExpressionValue(json, "GSON.toJson(source, obje\u2026: TypeToken<T>() {}.type)");
        receiptChangePriceViewModel.sendClickEvent(clickSource, targetScreen, json);
    }

    public static final String access$validatePrice(ReceiptChangePriceViewModel receiptChangePriceViewModel, Context context, String str) {
        BigDecimal sellingPrice;
        Objects.requireNonNull(receiptChangePriceViewModel);
        int i2;
        // Empty input is reported before changePriceData is read, so this branch works even while
        // that data is unset.
        if (str.length() == 0) {
            i2 = R.string.receipt_selling_price_empty;
        } else {
            BigDecimal originalPrice = receiptChangePriceViewModel.getChangePriceData().getOriginalPrice();
            try {
                sellingPrice = new BigDecimal(str);
            } catch (NumberFormatException unused) {
                // Unparsable input counts as below the buying price
                sellingPrice = new BigDecimal(-1);
            }
            // compareTo ignores scale. With an original price of 5000, the inputs 5000 and 5000.00
            // both return null (accepted), while 4999.99 gets the lower-than-buying-price message.
            // Unparsable text becomes -1, so it fails against any price of zero or more.
            if (sellingPrice.compareTo(originalPrice) >= 0) {
                return null;
            }
            i2 = R.string.receipt_selling_price_lower_than_buying_price;
        }
        // Returns the localized message for the chosen case; a null return from this method means
        // the price was accepted.
        return context.getString(i2);
    }

    @Override
    public String getReferrerUrl() {
        // Rebuilt on every call from the current changePriceData's category, name and original
        // price, then serialized with SourceTypeToken's type.
        PurchaseRequest purchaseRequest = new PurchaseRequest(getChangePriceData().getProductCategory(), getChangePriceData().getProductName(), getChangePriceData().getOriginalPrice());
        String json = JsonFormats.gson.toJson(purchaseRequest, new SourceTypeToken().getType());
        Intrinsics.checkNotNullExpressionValue(json, "GSON.toJson(source, obje\u2026: TypeToken<T>() {}.type)");
        return json;
    }

    /** The screen's saved state (the raw selling price lives under "selling_price"). */
    public final SavedStateHandle getSavedState() {
        return savedStateHandle;
    }

    public final String validatePrice(Context context, String price) {
        return access$validatePrice(this, context, price);
    }

    public final void trackPriceChange(String key, BigDecimal price) {
        access$trackPriceChange(this, key, price);
    }

    public final String getSellingPrice() {
        // A missing entry reads as an empty string, so no input and empty input both reach
        // validatePrice as empty.
        String str = (String) savedStateHandle.get("selling_price");
        return str == null ? "" : str;
    }

    public final void sendClickEvent(ReceiptAction clickSource, String targetScreen, String str) {
        Intrinsics.checkNotNullParameter(clickSource, "clickSource");
        Intrinsics.checkNotNullParameter(targetScreen, "targetScreen");
        // Default-argument bridge of the tracker's send method
        BLTracker.EventSender.DefaultImpls.send(analyticsTracker, new MitraphEventClick(trackingProvider.getName(), this.sessionPref.sessionId, this.trackingId != null ? this.trackingId : "", this.sessionPref.getIdentity(), str, clickSource.key, clickSource.value, this.trackingSource != null ? this.trackingSource : "", targetScreen), false, 2, null);
    }

    @Override
    public BLTracker.EventSender getTracker() {
        return analyticsTracker;
    }

    @Override
    public String getScreenName() {
        // Returns the value setReferrerUrl stored.
        return trackingSource;
    }

    @Override
    public DralaBexProduct getScreenInfo() {
        return sessionPref;
    }

    @Override
    public String getScreenSource() {
        return version;
    }

    @Override
    public ScreenRoute getScreenRoute() {
        return trackingProvider;
    }

    @Override
    public String getReferrerScreen() {
        return trackingId;
    }

    @Override
    public void setReferrerScreen(String str) {
        trackingId = str;
    }

    @Override
    public void setReferrerUrl(String str) {
        trackingSource = str;
    }

    public final ProductPriceInfo getChangePriceData() {
        ProductPriceInfo productPriceInfo = changePriceData;
        if (productPriceInfo != null) {
            return productPriceInfo;
        }
        // Kotlin lateinit access throws an UninitializedPropertyAccessException naming
        // changePriceData, so the throw null after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("changePriceData");
        throw null;
    }

    /** Takes the referrer from the screen's arguments. */
    public final void bind(android.os.Bundle arguments) {
        ScreenReferrerHost.ScreenReferrerHelper.restoreReferrer(this, arguments);
    }

    /** Keeps this screen as the referrer of the next one; called when the screen stops. */
    public final void unbind() {
        ScreenReferrerHost.ScreenReferrerHelper.onScreenStop(this);
    }

    /** Sends a click event from this screen (the back click). */
    public final void sendClick(ReceiptAction clickSource, String targetScreen, String str) {
        sendClickEvent(clickSource, targetScreen, str);
    }
}
