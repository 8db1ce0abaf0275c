/*
 * Section view model that holds a HeaderStatusState and is fed by a ReceiptSummaryViewModel. Once
 * bindExternalData runs, it keeps that source and observes its detailed-data, status, loading,
 * category and amount streams, each through its own callback that folds the new value into the
 * state. It also supplies TrackingHost with the tracker, the account preferences and two routes
 * read from the external source, so those route getters need the source bound first.
 */
package app.wallet.ui;

import androidx.lifecycle.LiveData;

import app.tracker.BLTracker;
import app.receipt.summary.HeaderStatusState;
import app.receipt.summary.ReceiptSummaryViewModel;
import app.ui.DelegatingCallback;
import app.ui.section.BaseSection;
import dralabex.MultiActionCallback;
import preferencesfactory.DralaBexProduct;
import relay.ObserverRelay;
import tracking.TrackingHost;
import app.tracking.route.ScreenRoute;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.util.List;

public final class HeaderStatusViewModel extends BaseSection<HeaderStatusState, ReceiptSummaryViewModel> implements TrackingHost {
    public static final int DEFAULT_TAB = 0;

    /**
     * Required and null-checked in the constructor; returned by getAccount.
     */
    public final DralaBexProduct sessionPref;

    public final BLTracker.EventSender dataSource;

    public HeaderStatusViewModel(DralaBexProduct dralaBexProduct, BLTracker.EventSender eventSender) {
        // Starts from a state built out of false and null values through the default-argument
        // constructor.
        super(new HeaderStatusState(false, null, null, null, null, null, 63));
        Intrinsics.checkNotNullParameter(dralaBexProduct, "sessionPref");
        this.sessionPref = dralaBexProduct;
        // Unlike sessionPref, the sender is not null-checked, so getTracker can return null.
        this.dataSource = eventSender;
    }

    @Override
    public BLTracker.EventSender getTracker() {
        return this.dataSource;
    }

    @Override
    public ScreenRoute getOrder() {
        return getExternalDataSource().getHeaderStatus();
    }

    @Override
    public DralaBexProduct getAccount() {
        return this.sessionPref;
    }

    @Override
    public ScreenRoute getItem() {
        // Returns the current LiveData value, which is null if nothing has been set on it yet.
        return getExternalDataSource().getCalloutData().getValue();
    }

    public void bindExternalData(ReceiptSummaryViewModel receiptSummaryViewModel) {
        Intrinsics.checkNotNullParameter(receiptSummaryViewModel, "externalData");
        // Stored first, so getExternalDataSource and the route getters read this source from here
        // on.
        setExternalDataSource(receiptSummaryViewModel);
        LiveData<List<Pair<String, BigDecimal>>> detailedData = receiptSummaryViewModel.getDetailedData();
        // When getDetailedData returns null, no list observer is added and the state's list stays
        // as it was.
        if (detailedData != null) {
            observe(detailedData, new ExternalDataObserver(this, 0));
        }
        observe(receiptSummaryViewModel.getStatus(), new ObserverRelay(this, receiptSummaryViewModel, 20));
        observe(receiptSummaryViewModel.isLoading(), new DelegatingCallback(this, 6));
        observe(receiptSummaryViewModel.getCategoryPairs(), new MultiActionCallback(this, receiptSummaryViewModel, 8));
        // The amount stream reuses ExternalDataObserver with id 1, which takes the BigDecimal
        // branch.
        observe(receiptSummaryViewModel.getAmount(), new ExternalDataObserver(this, 1));
    }
}
