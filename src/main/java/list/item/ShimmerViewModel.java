/*
 * View model for the transaction info section. It starts from a default TransactionInfoState. Once
 * onExternalData supplies an ITransactionInfo, it keeps that source and watches its status and
 * content data. Tracking queries for the order and the item are answered from that source, while
 * the tracker and account come from constructor arguments. Copy confirmations and other messages
 * are pushed through errorEvents.
 */
package list.item;

import androidx.lifecycle.LiveData;

import app.common.SingleLiveEvent;

import app.dispatch.CallbackDispatcher;
import app.dispatch.ListenerDispatcher;

import info.ITransactionInfo;
import info.TransactionInfoState;

import kotlin.Pair;

import preferencesfactory.DralaBexProduct;

import app.tracking.route.ScreenRoute;

import app.ui.section.BaseSection;

import snackbar.SnackbarMessage;

import app.tracker.BLTracker;

import tracking.TrackingHost;

public final class ShimmerViewModel extends BaseSection<TransactionInfoState, ITransactionInfo> implements TrackingHost {

    public final DralaBexProduct sessionPref;
    public final BLTracker.EventSender router;
    public final SingleLiveEvent<Pair<SnackbarMessage.Tone, String>> errorEvents;
    public final LiveData<Pair<SnackbarMessage.Tone, String>> errorLiveData;
    public static final int DEFAULT_STATE = 0;

    public ShimmerViewModel(DralaBexProduct sessionPref, BLTracker.EventSender router) {
        super(new TransactionInfoState(false, null, 3));
        this.sessionPref = sessionPref;
        this.router = router;
        this.errorEvents = new SingleLiveEvent<>();
        // This is the same object as errorEvents, typed as LiveData so observers cannot post to
        // it.
        this.errorLiveData = this.errorEvents;
    }

    public void onExternalData(ITransactionInfo externalData) {
        // The source is stored first so the tracking getters below read this source.
        this.setExternalDataSource(externalData);
        this.observe(externalData.getStatusData(), new CallbackDispatcher(this, externalData, 13));
        this.observe(externalData.getContentData(), new ListenerDispatcher(this, externalData, 19));
    }

    @Override
    public BLTracker.EventSender getTracker() {
        return this.router;
    }

    @Override
    public ScreenRoute getOrder() {
        return this.getExternalDataSource().getOrderRoute();
    }

    @Override
    public ScreenRoute getItem() {
        return (ScreenRoute) this.getExternalDataSource().getItemData().getValue();
    }

    @Override
    public DralaBexProduct getAccount() {
        return this.sessionPref;
    }
}
