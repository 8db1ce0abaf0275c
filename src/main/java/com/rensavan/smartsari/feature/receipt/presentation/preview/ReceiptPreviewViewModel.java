/*
 * Backs the receipt preview screen. It exposes the receipt, the business name and the logo switch
 * as LiveData, builds tracking JSON from the loaded receipt, and opens receipt settings with the
 * current name and switch. The business name and logo switch live in saved state, so they outlast
 * process recreation. Several public fields are second names for the same LiveData objects, so a
 * write through one is seen through all of them. receiptModelLiveData must be assigned before
 * getReferrerUrl runs, because every read of it there throws while it is null.
 */
package com.rensavan.smartsari.feature.receipt.presentation.preview;

import android.graphics.Bitmap;
import android.net.Uri;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.navigation.NavController;

import preferencesfactory.DralaBexProduct;

import com.rensavan.smartsari.lib.tracker_events.MitraphEventClick;

import app.bridge.AppBridge;
import app.common.JsonFormats;
import app.common.SingleLiveEvent;
import app.receipt2.InvoiceSummary;
import app.receipt3.ReceiptAction;
import app.receipt3.TransactionReceipt;
import app.tracker.BLTracker;
import app.tracking.route.ScreenReferrerHost;
import app.tracking.route.ScreenRoute;
import app.tracking.route.ScreenRoutes;
import app.navigation.actions.ProfileNavigator;
import app.navigation.actions.WebNavigator;
import app.user.usecase.GetUserInfoUseCase;
import app.viewmodel.EventSource;
import snackbar.SnackbarMessage;

import kotlin.jvm.internal.Intrinsics;

import receipt.ReceiptEntity;

import preferences.ReceiptPreferenceDelegate;

import repository.ReceiptRepository;

import kotlin.Pair;

import kotlin.coroutines.CoroutineContext;

import java.math.BigDecimal;
import java.util.Date;

public final class ReceiptPreviewViewModel extends ViewModel implements EventSource, ScreenReferrerHost {
    public final AppBridge configRepository;
    public final BLTracker.EventSender analyticsTracker;
    public final GetUserInfoUseCase printerManager;
    public final ProfileNavigator receiptNavigation;
    public final WebNavigator receiptFormatter;
    public final ReceiptPreferenceDelegate receiptPref;
    public final ReceiptRepository receiptRepository;
    public final DralaBexProduct sessionPref;
    public final ScreenRoute trackingProvider;
    public final String version;
    /**
     * Assigned after construction. getReferrerUrl reads it five times, and each read throws while
     * it is null.
     */
    public LiveData<ReceiptEntity> receiptModelLiveData;
    public final SingleLiveEvent<String> mutableErrorMessage;
    public final MutableLiveData<String> mutableBusinessName;
    public final MediatorLiveData<InvoiceSummary> mutableReceiptModel;
    public final MutableLiveData<Boolean> mutableLogoSwitch;
    /** The logo switch's state, as the receipt settings result and the print action read it. */
    public final MutableLiveData<Boolean> logoSwitchState;
    public final SingleLiveEvent<PreviewState> mutablePreviewState;
    public final SingleLiveEvent<Pair<SnackbarMessage.Tone, String>> mutableShareResult;
    public final LiveData<InvoiceSummary> receiptModel;
    public final LiveData<PreviewState> previewState;
    public final CoroutineContext ioDispatcher;
    public final CoroutineContext defaultDispatcher;
    /** The context the preview and the saved image are built on (the default dispatcher). */
    public final CoroutineContext dispatcher;
    public final SavedStateHandle savedStateHandle;
    /**
     * Filled by setReferrerScreen and setReferrerUrl and read back by the tracking getters. Either
     * one is sent as an empty string when it is null.
     */
    public String trackingId;
    public String trackingSource;
    /** The names the preview fragment reads: the preview result, the receipt, the business name, the logo switch. */
    public final LiveData<PreviewState> uiState;
    public final LiveData<InvoiceSummary> buttonState;
    public final LiveData<String> printEvent;
    public final LiveData<Boolean> messageEvent;
    public final MediatorLiveData<InvoiceSummary> receiptData;
    public final ReceiptRepository repository;
    public final ProfileNavigator profileNavigator;
    /** The receipt's print text (ReceiptPrintTask's), once per print click: the printer list opens with it. */
    public final SingleLiveEvent<String> navigationEvent;
    /** The download event's detail: the current receipt as referrer JSON. */
    public final java.util.function.Supplier<String> eventProperties = this::getReferrerUrl;
    /** The saved-state handle under the name the share click writes through (b = set). */
    public final SavedStateWriter andPush = new SavedStateWriter();

    public ReceiptPreviewViewModel(SavedStateHandle savedStateHandle2, CoroutineContext iOContext, CoroutineContext defaultContext, AppBridge configRepository2, ReceiptRepository receiptRepository2, WebNavigator receiptFormatter2, ProfileNavigator receiptNavigation2, GetUserInfoUseCase printerManager2, ReceiptPreferenceDelegate receiptPref2, DralaBexProduct sessionPref2, BLTracker.EventSender analyticsTracker2) {
        Intrinsics.checkNotNullParameter(savedStateHandle2, "savedStateHandle");
        Intrinsics.checkNotNullParameter(receiptNavigation2, "receiptNavigation");
        Intrinsics.checkNotNullParameter(receiptPref2, "receiptPref");
        Intrinsics.checkNotNullParameter(sessionPref2, "sessionPref");
        this.savedStateHandle = savedStateHandle2;
        this.ioDispatcher = iOContext;
        this.defaultDispatcher = defaultContext;
        // The dispatcher the preview work runs on is the default context, not the IO one.
        this.dispatcher = this.defaultDispatcher;
        this.configRepository = configRepository2;
        this.receiptRepository = receiptRepository2;
        this.receiptFormatter = receiptFormatter2;
        this.receiptNavigation = receiptNavigation2;
        this.printerManager = printerManager2;
        this.receiptPref = receiptPref2;
        this.sessionPref = sessionPref2;
        this.analyticsTracker = analyticsTracker2;
        ScreenRoutes routes = ScreenRoutes.INSTANCE;
        trackingProvider = ScreenRoutes.transactionReceiptPrint;
        version = "v.1";
        // getLiveData ties each value to its saved-state key, so writes to these LiveData also
        // update the handle.
        mutableBusinessName = savedStateHandle2.getLiveData("businessName");
        mutableLogoSwitch = savedStateHandle2.getLiveData("logoSwitchState");
        logoSwitchState = mutableLogoSwitch;
        mutablePreviewState = new SingleLiveEvent<>();
        previewState = mutablePreviewState;
        mutableReceiptModel = new MediatorLiveData<>();
        receiptModel = mutableReceiptModel;
        mutableShareResult = new SingleLiveEvent<>();
        mutableErrorMessage = new SingleLiveEvent<>();
        // These aliases are the same objects as the fields above. uiState is the preview state;
        // buttonState and receiptData are the receipt model; printEvent is the business name;
        // navigationEvent is the error message event; messageEvent is the logo switch.
        uiState = previewState;
        buttonState = receiptModel;
        printEvent = mutableBusinessName;
        navigationEvent = mutableErrorMessage;
        messageEvent = logoSwitchState;
        receiptData = mutableReceiptModel;
        repository = receiptRepository2;
        profileNavigator = receiptNavigation2;
    }

    /** Reads the referrer the screen was opened with. */
    public final void bindArguments(android.os.Bundle arguments) {
        ScreenReferrerHost.ScreenReferrerHelper.restoreReferrer(this, arguments);
    }

    /** The screen visit is tracked when the screen stops. */
    public final void onStop() {
        ScreenReferrerHost.ScreenReferrerHelper.trackScreenVisit(this);
    }

    public final void trackAction(ReceiptAction clickSource, String str) {
        // Sends a click that has no JSON detail, with str as the target screen.
        sendClickEvent(clickSource, str);
    }

    @Override
    public String getReferrerUrl() {
        BigDecimal bigDecimal;
        String transactionType;
        LiveData<ReceiptEntity> receiptModelLiveData2 = this.receiptModelLiveData;
        String str = null;
        if (receiptModelLiveData2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("receiptModelLiveData");
            throw null;
        }
        ReceiptEntity value = receiptModelLiveData2.getValue();
        if (value == null) {
            transactionType = null;
        } else {
            transactionType = value.category;
        }
        // str2 first serves as the empty default for the business name and only later takes the
        // product name. Moving these steps would change which value the business name falls back
        // to.
        String str2 = "";
        if (transactionType == null) {
            transactionType = str2;
        }
        String value2 = mutableBusinessName.getValue();
        if (value2 == null) {
            value2 = str2;
        }
        LiveData<ReceiptEntity> receiptModelLiveData3 = this.receiptModelLiveData;
        if (receiptModelLiveData3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("receiptModelLiveData");
            throw null;
        }
        ReceiptEntity value3 = receiptModelLiveData3.getValue();
        if (value3 != null) {
            str = value3.productName;
        }
        if (str != null) {
            str2 = str;
        }
        LiveData<ReceiptEntity> receiptModelLiveData4 = this.receiptModelLiveData;
        if (receiptModelLiveData4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("receiptModelLiveData");
            throw null;
        }
        ReceiptEntity value4 = receiptModelLiveData4.getValue();
        Date date = value4 == null ? null : value4.date;
        // A missing date becomes 0 milliseconds and a missing price becomes BigDecimal.ZERO. A
        // null receipt value therefore yields an empty category and product name, the current
        // business name, time 0 and price 0.
        long j = 0;
        if (date != null) {
            j = date.getTime();
        }
        LiveData<ReceiptEntity> receiptModelLiveData5 = this.receiptModelLiveData;
        if (receiptModelLiveData5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("receiptModelLiveData");
            throw null;
        }
        ReceiptEntity value5 = receiptModelLiveData5.getValue();
        if (value5 == null) {
            bigDecimal = null;
        } else {
            bigDecimal = value5.price;
        }
        if (bigDecimal == null) {
            bigDecimal = BigDecimal.ZERO;
        }
        Intrinsics.checkNotNullExpressionValue(bigDecimal, "receiptModelLiveData.val\u2026.price ?: BigDecimal.ZERO");
        TransactionReceipt transactionReceipt = new TransactionReceipt(transactionType, value2, str2, j, bigDecimal);
        // Rebuilt on every call; eventProperties hands out this same string.
        String json = JsonFormats.gson.toJson(transactionReceipt, new PreviewSourceTypeToken().getType());
        Intrinsics.checkNotNullExpressionValue(json, "GSON.toJson(source, obje\u2026: TypeToken<T>() {}.type)");
        return json;
    }

    public final void navigateToNext(NavController navController) {
        ProfileNavigator profileNavigator = this.receiptNavigation;
        String value = this.mutableBusinessName.getValue();
        Boolean value2 = this.mutableLogoSwitch.getValue();
        // The business name is passed even when null, but a missing logo switch is sent as false,
        // so the settings screen gets a non-null Boolean.
        if (value2 == null) {
            value2 = Boolean.FALSE;
        }
        profileNavigator.navigateToSettings(navController, value, value2);
    }

    public final void sendClickEvent(ReceiptAction clickSource, String str) {
        Intrinsics.checkNotNullParameter(clickSource, "clickSource");
        // Default-argument bridge of the tracker's send method
        BLTracker.EventSender.DefaultImpls.send(this.analyticsTracker, new MitraphEventClick(this.trackingProvider.getName(), this.sessionPref.sessionId, this.trackingId != null ? this.trackingId : "", this.sessionPref.getIdentity(), null, clickSource.key, clickSource.value, this.trackingSource != null ? this.trackingSource : "", str, 16), false, 2, null);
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
    public SingleLiveEvent<Pair<SnackbarMessage.Tone, String>> getEvents() {
        // The share result, a tone and message pair, is what EventSource consumers observe.
        return mutableShareResult;
    }

    @Override
    public void setReferrerUrl(String str) {
        trackingSource = str;
    }

    /**
     * Result of building the preview image: the saved file's URI, its bitmap, and two flags. Every
     * value is stored under two names, so imageUri and uri, imageBitmap and bitmap, showProgress
     * and isLoading, and showError and isShare always match.
     */
    public static final class PreviewState {
        public final Bitmap imageBitmap;
        public final Uri imageUri;
        public final boolean showError;
        public final boolean showProgress;
        /** The names the preview's result consumer reads: the saved file, its image, loading, and whether it was a share. */
        public final Uri uri;
        public final Bitmap bitmap;
        public final boolean isLoading;
        public final boolean isShare;

        public PreviewState() {
            // Mask 31 sets bits 1, 2, 4, 8 and 16, so every argument takes its default: no URI, no
            // bitmap, and both flags false.
            this(null, null, null, false, false, 31);
        }

        // Each set bit of the mask replaces the matching argument with its default
        public PreviewState(Uri uri, Bitmap bitmap, String str, boolean z, boolean z2, int i2) {
            // Example: mask 9 (1 + 8) drops the URI and clears the progress flag, but keeps the
            // given bitmap and error flag. Bit 4 belongs to the string argument.
            uri = (i2 & 1) != 0 ? null : uri;
            bitmap = (i2 & 2) != 0 ? null : bitmap;
            z = (i2 & 8) != 0 ? false : z;
            z2 = (i2 & 16) != 0 ? false : z2;
            this.imageUri = uri;
            this.imageBitmap = bitmap;
            this.showProgress = z;
            this.showError = z2;
            this.uri = uri;
            this.bitmap = bitmap;
            this.isLoading = z;
            this.isShare = z2;
        }
    }

    /** Writes one saved-state entry, as SavedStateHandle.set does. */
    public final class SavedStateWriter {
        /**
         * Writes into the outer view model's handle, so a key such as businessName or
         * logoSwitchState also updates the LiveData tied to it.
         */
        public final void b(String key, Object value) {
            savedStateHandle.set(key, value);
        }
    }
}
