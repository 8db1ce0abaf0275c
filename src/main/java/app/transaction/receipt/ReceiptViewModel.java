/*
 * View model of the receipt section. It holds the stores, session preference, analytics sender,
 * resources and navigator given at construction, and starts from a fresh ReceiptEntryPointState.
 * Its data source comes from bindExternalData, which has to run before getOrder or getItem because
 * both read that source. As a TrackingHost it exposes the analytics sender, the session preference
 * and two routes, which PriceChangeClickHandler uses to track clicks and to name the item when
 * navigating.
 */
package app.transaction.receipt;

import app.dispatch.CallbackRouter;
import app.navigation.actions.ProfileNavigator;
import app.receipt4.ReceiptEntryPoint;
import app.receipt4.ReceiptEntryPointState;
import app.resources.ResourceSource;
import app.subscribers.UiEventDispatcher;
import app.tracking.route.ScreenRoute;
import app.ui.section.BaseSection;

import kotlin.coroutines.CoroutineContext;

import preferencesfactory.DralaBexProduct;

import app.tracker.BLTracker;

import tracking.TrackingHost;

public final class ReceiptViewModel extends BaseSection<ReceiptEntryPointState, ReceiptEntryPoint> implements TrackingHost {
    public static final int DEFAULT_FLAG = 0;
    public final BLTracker.EventSender analytics;
    public final ProfileNavigator receiptNavigation;
    public final ResourceSource resourceProvider;
    public final CoroutineContext pricingStore;
    public final CoroutineContext receiptStore;
    public final DralaBexProduct sessionPreference;
    /** The receipt store a changed price is saved to. */
    public ReceiptSectionRepository repository;

    public ReceiptViewModel(CoroutineContext pricingStore, CoroutineContext receiptStore, DralaBexProduct sessionPref, BLTracker.EventSender analytics, ResourceSource resourceProvider, ProfileNavigator receiptNavigation) {
        // The starting state is built from false and null before any external data is bound.
        super(new ReceiptEntryPointState(false, null, 3));
        this.pricingStore = pricingStore;
        this.receiptStore = receiptStore;
        this.sessionPreference = sessionPref;
        this.analytics = analytics;
        this.resourceProvider = resourceProvider;
        this.receiptNavigation = receiptNavigation;
    }

    /**
     * Runs the six-argument constructor, then also sets repository; a model built with that other
     * constructor leaves repository null.
     */
    public ReceiptViewModel(CoroutineContext pricingStore, CoroutineContext receiptStore, DralaBexProduct sessionPref, BLTracker.EventSender analytics, ResourceSource resourceProvider, ProfileNavigator receiptNavigation, ReceiptSectionRepository repository) {
        this(pricingStore, receiptStore, sessionPref, analytics, resourceProvider, receiptNavigation);
        this.repository = repository;
    }

    /**
     * The entry point is stored first and then observed. Its loading flag and its message are each
     * routed back to this view model through a dispatcher.
     */
    public void bindExternalData(ReceiptEntryPoint externalData) {
        setExternalDataSource(externalData);
        observe(externalData.isLoading(), new CallbackRouter(this, 9));
        observe(externalData.getMessage(), new UiEventDispatcher(this, 8));
    }

    @Override
    public BLTracker.EventSender getTracker() {
        return this.analytics;
    }

    @Override
    public ScreenRoute getOrder() {
        // Reads the entry point's header status.
        return getExternalDataSource().getHeaderStatus();
    }

    @Override
    public DralaBexProduct getAccount() {
        return this.sessionPreference;
    }

    @Override
    public ScreenRoute getItem() {
        // Returns the callout data's current value, which may be null; PriceChangeClickHandler
        // then passes a null name.
        return getExternalDataSource().getCalloutData().getValue();
    }
}
