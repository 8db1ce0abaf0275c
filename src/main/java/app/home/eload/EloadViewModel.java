/*
 * Holds the e-load home section's state and its analytics. It records when each product tile
 * becomes visible, reports view durations and clicks through Tracker, and supplies the navigators
 * the click handlers use. View times live in viewTimes, keyed by tile position; attach callbacks
 * fill it, and detach callbacks or trackVisibleItems drain it. Tracking and navigation read the
 * current and source screens from the contract bound in bindExternalData.
 */
package app.home.eload;

import android.util.SparseLongArray;

import androidx.lifecycle.LiveData;
import androidx.navigation.NavController;

import app.common.JsonFormats;
import app.common.SingleLiveEvent;
import app.event.EventBridge;
import app.navigation.actions.FragmentNavigator;
import app.navigation.actions.ScreenNavigator;
import app.payment.Product;
import app.support2.Tracker;
import app.ui.section.BaseSection;
import app.usecase.EventLoader;
import app.userprops.UserTypeAttribute;
import com.rensavan.smartsari.lib.kyc.remote_config.KycConfigToggle;
import eloadstate.ELoadContract;
import eloadstate.ELoadUiState;
import tracking.label.TrackingLabel;

public final class EloadViewModel extends BaseSection<ELoadUiState, ELoadContract> {

    public final EventLoader repository;
    public final ScreenNavigator navigator;
    public final FragmentNavigator eloadNavigator;
    public final EventBridge tracker;
    public final kotlin.coroutines.CoroutineContext dispatcher;
    public final androidx.lifecycle.o_2 savedState;
    public final Tracker analytics;
    public final KycConfigToggle kycToggle;
    public final kotlin.jvm.functions.Function0<UserTypeAttribute> sourceProvider;

    public final SingleLiveEvent<String> mutableCode;
    public final LiveData<String> codeLiveData;

    /**
     * A constant product type sent with every click and impression this view model reports.
     */
    public final String productType;
    /**
     * Set by ProductListController's constructor and reported with each click and impression; when
     * several controllers share one view model, the last one constructed wins.
     */
    public int fragmentIndex;
    /** The phone field's progress, which the field's reset puts back to 0. */
    public int progress;

    public final void setProgress(int progress) {
        this.progress = progress;
    }
    /**
     * Maps a tile position to the millisecond time it was last marked visible; 0 means not marked
     * or already reported, and a key stays once added.
     */
    public SparseLongArray viewTimes;

    /**
     * Opens the category flow with an optional phone number and the current screen's name and URL
     * as origin. The number is null from the permission result, and a picked number or an empty
     * string from the contact menu.
     */
    public void navigateToProduct(NavController navController, String str) {
        eloadNavigator.navigateToCategory(navController, str,
                getExternalDataSource().getCurrentScreen().getName(),
                getExternalDataSource().getCurrentScreen().getUrl());
    }

    public EloadViewModel(
            EventLoader repository,
            ScreenNavigator navigator,
            FragmentNavigator fragmentNavigator,
            EventBridge tracker,
            kotlin.coroutines.CoroutineContext dispatcher,
            androidx.lifecycle.o_2 savedState,
            Tracker analytics,
            KycConfigToggle kycConfigToggle,
            kotlin.jvm.functions.Function0<UserTypeAttribute> provider
    ) {
        super(new ELoadUiState(false, false, null, null, 15));
        this.repository = repository;
        this.navigator = navigator;
        this.eloadNavigator = fragmentNavigator;
        this.tracker = tracker;
        this.dispatcher = dispatcher;
        this.launchContext = dispatcher;
        this.savedState = savedState;
        this.analytics = analytics;
        this.kycToggle = kycConfigToggle;
        this.sourceProvider = provider;
        this.mutableCode = new SingleLiveEvent<>();
        this.codeLiveData = mutableCode;
        this.productType = "buy-e-load";
        this.viewTimes = new SparseLongArray();
    }

    public final void markItemViewed(int i) {
        viewTimes.put(i, System.currentTimeMillis());
    }

    // Reports how long an item was visible and clears its timer
    public final void trackItemView(int i, String str) {
        long j = viewTimes.get(i);
        // SparseLongArray.get returns 0 for a missing key, so a position that was never marked or
        // was already reported sends no event.
        if (j == 0) return;
        // Example: a tile marked at 1000 ms and reported at 3500 ms gives a duration of 2500 ms.
        long currentTimeMillis = System.currentTimeMillis() - j;
        // Zeroing the entry keeps the key but stops a second call from reporting the same interval
        // twice.
        viewTimes.put(i, 0);
        analytics.trackImpression(
                getExternalDataSource().getCurrentScreen(),
                getExternalDataSource().getSourceScreen(),
                productType, fragmentIndex, currentTimeMillis, "vertical",
                str, i,
                JsonFormats.gson.toJson(sourceProvider.invoke(), new StateTypeToken().getType()));
    }

    public final void trackVisibleItems() {
        SparseLongArray sparseLongArray = viewTimes;
        int size = sparseLongArray.size();
        if (size <= 0) return;

        int index = 0;

        // trackItemView only replaces values of keys already present, so the size and key order
        // stay fixed and the index stays valid for the whole loop.
        do {
            int next = index + 1;
            int keyAt = sparseLongArray.keyAt(index);
            sparseLongArray.valueAt(index);
            // getOrNull gives null when the position lies beyond the current product list, and the
            // impression is then sent with no name.
            Product product = kotlin.collections.CollectionsKt.getOrNull(getState2().products,
                    keyAt);
            trackItemView(keyAt, product == null ? null : product.getName());

            index = next;
        } while (index < size);
    }

    /**
     * Sends a click with the current and source screens, the given route name, and this section's
     * product type and index; position is the tile index for product clicks and null otherwise.
     */
    public final void trackEvent(TrackingLabel trackingLabel, String str, Integer position) {
        analytics.trackClick(
                getExternalDataSource().getCurrentScreen(),
                getExternalDataSource().getSourceScreen(),
                str,
                trackingLabel,
                productType,
                fragmentIndex, position, null);
    }

    // The names the home screen reads these by: the error stream and sending held impressions.
    public final LiveData<String> getErrorMessage() {
        return codeLiveData;
    }

    /** The context the home screen launches this section's fetch in. */
    public final kotlin.coroutines.CoroutineContext launchContext;

    /** The screen's side of this section (routes, scope, login and KYC updates). */
    public final ELoadContract getCallbacks() {
        return getExternalDataSource();
    }

    public final void flushImpressions() {
        trackVisibleItems();
    }

    /**
     * The home screen binds the section: its login flag (app.dispatch.CallbackDispatcher kind 9) and
     * the header's KYC status (ListenerDispatcher kind 14) go into the state as they change, which
     * draws the section and picks its phone field.
     */
    @Override
    public void bindExternalData(ELoadContract externalData) {
        super.bindExternalData(externalData);
        observe(externalData.selectionState(), new app.dispatch.CallbackDispatcher(this, externalData, 9));
        observe(externalData.kycStatusUpdates(), new app.dispatch.ListenerDispatcher(this, externalData, 14));
    }
}
