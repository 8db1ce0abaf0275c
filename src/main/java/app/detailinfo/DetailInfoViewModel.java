/*
 * Holds the detail-info section's state and serves as the tracking host for its events. It starts
 * from a default DetailInfoState and takes its store through bindExternalData, which hands the
 * store to setExternalData and observes the store's loading flag and item list. Snackbar messages
 * are written to mutableResult by handlers such as DetailInfoCopyHandler. result, getData,
 * getErrorEvent and getNeedAuthenticationEvent all return that same object. getOrder and getItem
 * read routes through getExternalDataSource.
 */
package app.detailinfo;

import androidx.lifecycle.LiveData;

import app.balance.DispatchingCallback;
import app.common.SingleLiveEvent;
import app.dispatch.ListenerDispatcher;
import app.tracker.BLTracker;
import app.tracking.route.ScreenRoute;
import app.ui.section.BaseSection;

import preferencesfactory.DralaBexProduct;

import snackbar.SnackbarMessage;

import tracking.TrackingHost;

import transaction.detail.DetailInfoState;
import transaction.detail.DetailInfoStore;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class DetailInfoViewModel extends BaseSection<DetailInfoState, DetailInfoStore> implements TrackingHost {
    public static final int stable;
    // The section's initial-value marker, as its state observer (DispatchingCallback kind 1) reads it.
    public static final int initialValue = 0;
    public final DralaBexProduct sessionPref;
    public final BLTracker.EventSender tracker;
    public final SingleLiveEvent<Pair<SnackbarMessage.Tone, String>> mutableResult;
    public final LiveData<Pair<SnackbarMessage.Tone, String>> result;

    static {
        stable = 0;
    }

    public DetailInfoViewModel(DralaBexProduct sessionPref, BLTracker.EventSender tracker) {
        // Passing false, false, null with mask 7 (binary 111) leaves all three state fields at
        // their defaults.
        super(new DetailInfoState(false, false, null, 7));
        Intrinsics.checkNotNullParameter(sessionPref, "sessionPref");
        this.sessionPref = sessionPref;
        this.tracker = tracker;
        this.mutableResult = new SingleLiveEvent<>();
        // The same object as mutableResult, typed as LiveData for observers.
        this.result = this.mutableResult;
    }

    @Override
    public BLTracker.EventSender getTracker() {
        return this.tracker;
    }

    @Override
    public ScreenRoute getOrder() {
        // The route reported as the order is the store's header status.
        return getExternalDataSource().getHeaderStatus();
    }

    @Override
    public DralaBexProduct getAccount() {
        return this.sessionPref;
    }

    @Override
    public ScreenRoute getItem() {
        // May be null when the callout data holds no value.
        return getExternalDataSource().getCalloutData().getValue();
    }

    public void bindExternalData(DetailInfoStore detailInfoStore) {
        Intrinsics.checkNotNullParameter(detailInfoStore, "externalData");
        setExternalData(detailInfoStore);
        // Loading changes go to a ListenerDispatcher and item changes to a DispatchingCallback;
        // each gets this view model, the store and a kind number (4 and 1).
        observe(detailInfoStore.isLoading(), new ListenerDispatcher(this, detailInfoStore, 4));
        observe(detailInfoStore.getTransactionInfoItems(), new DispatchingCallback(this, detailInfoStore, 1));
    }

    /** The snackbar messages (tone, text) under the names the transaction detail screens use. */
    public final LiveData<Pair<SnackbarMessage.Tone, String>> getData() {
        return result;
    }

    public final LiveData<Pair<SnackbarMessage.Tone, String>> getErrorEvent() {
        return result;
    }

    public final LiveData<Pair<SnackbarMessage.Tone, String>> getNeedAuthenticationEvent() {
        return result;
    }
}
