package app.transaction.status;

import androidx.lifecycle.LiveData;

import app.common.SingleLiveEvent;
import app.dispatch.CallbackRouter;
import app.event.EventBridge;
import app.navigation.actions.ScreenNavigator;
import app.request.DataRequester;
import app.subscribers.UiEventDispatcher;
import app.tracker.BLTracker;
import app.tracking.route.ScreenRoute;
import app.ui.section.BaseSection;
import kotlin.jvm.internal.Intrinsics;
import payment.status.StatusInfoProvider;
import payment.status.StatusInfoState;
import preferencesfactory.DralaBexProduct;
import snackbar.SnackbarMessage;
import tracking.TrackingHost;
import kotlin.Pair;
import kotlin.coroutines.CoroutineContext;

/**
 * Holds the session countdown state and exposes one-shot events for session extension, messages
 * and actions.
 */
public final class AccountSessionViewModel extends BaseSection<StatusInfoState, StatusInfoProvider> implements TrackingHost {
    public static final int $stable = 0;
    public final DataRequester dataRequester;
    public final CoroutineContext dispatcher;
    public final DralaBexProduct sessionPref;
    public final BLTracker.EventSender analytics;
    public final ScreenNavigator configProvider;
    public final EventBridge cacheStore;
    public final long timeoutMillis;
    public final SingleLiveEvent<Boolean> sessionExtended;
    public final SingleLiveEvent<Pair<SnackbarMessage.Tone, String>> messageEvent;
    public final LiveData<Boolean> sessionExtendedData;
    public final SingleLiveEvent<Pair<SnackbarMessage.Tone, String>> message;
    public final SingleLiveEvent<Integer> actionEvent;
    /** actionEvent under the name the section's fragment binder observes it by. */
    public final SingleLiveEvent<Integer> integerEvent;
    /**
     * Starts at -1. A value that passes the %10 test can never equal -1, so the first 10-second
     * mark always passes the duplicate check.
     */
    public int lastMinute;

    /** The order the section shows, which a retry submits again; the detail screen sets it when the order loads. */
    public app.transaction3.Transaction transaction;

    public AccountSessionViewModel(DataRequester dataRequester, CoroutineContext coroutineContext, DralaBexProduct dralaBexProduct, BLTracker.EventSender eventSender, ScreenNavigator screenNavigator, EventBridge eventBridge, long j) {
        super(new StatusInfoState(false, false, null, 0L, 0, 0, null, 0, 255));
        Intrinsics.checkNotNullParameter(dralaBexProduct, "sessionPref");
        this.dataRequester = dataRequester;
        this.dispatcher = coroutineContext;
        this.sessionPref = dralaBexProduct;
        this.analytics = eventSender;
        this.configProvider = screenNavigator;
        this.cacheStore = eventBridge;
        this.timeoutMillis = j;
        this.sessionExtended = new SingleLiveEvent<>();
        this.messageEvent = new SingleLiveEvent<>();
        // Read-only LiveData views of the same SingleLiveEvent objects, handed to observers.
        this.sessionExtendedData = this.sessionExtended;
        this.message = this.messageEvent;
        this.actionEvent = new SingleLiveEvent<>();
        this.integerEvent = this.actionEvent;
        this.lastMinute = -1;
    }

    /**
     * With extend true, the countdown restarts at now + timeoutMillis and the reset count goes up
     * by one. With extend false, the target and count stay as they are. Example: timeoutMillis
     * 300000 at now 1000000 gives target 1300000. Either way, extend is then emitted on
     * sessionExtended.
     */
    public final void refreshSession(boolean extend) {
        long jCurrentTimeMillis = extend ? System.currentTimeMillis() + this.timeoutMillis : getState().countdownTarget;
        StatusInfoState statusInfoStateCopy$default = StatusInfoState.copy(getState(), false, false, null, jCurrentTimeMillis, 0, getState().countdownResetCount + (extend ? 1 : 0), null, 0, 215);
        setState(statusInfoStateCopy$default);
        this.sessionExtended.setValue(extend);
    }

    /**
     * When bit 0 of i is set, z is ignored and the session is extended.
     */
    public static void refreshSession$default(AccountSessionViewModel accountSessionViewModel, boolean z, int i) {
        accountSessionViewModel.refreshSession((i & 1) != 0 ? true : z);
    }

    /** refreshSession under the names the bills detail screen calls. */
    public final void refresh(boolean extend) {
        refreshSession(extend);
    }

    public static void refresh$default(AccountSessionViewModel accountSessionViewModel, boolean z, int i) {
        refreshSession$default(accountSessionViewModel, z, i);
    }

    @Override
    public BLTracker.EventSender getTracker() {
        return this.analytics;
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
        // Null when the callout data holds no value yet.
        return getExternalDataSource().getCalloutData().getValue();
    }

    /**
     * Sets the provider, copies its max reload countdown and reset count into state, then starts
     * observing its countdown and message streams.
     */
    public void bindExternalData(StatusInfoProvider statusInfoProvider) {
        Intrinsics.checkNotNullParameter(statusInfoProvider, "externalData");
        setExternalDataSource(statusInfoProvider);
        setState(StatusInfoState.copy(getState(), false, false, null, 0L, statusInfoProvider.getMaxReloadCountdown(), 0, statusInfoProvider.getCountdownResetCount(), 0, 175));
        observe(statusInfoProvider.getLoading(), new CallbackRouter(this, 10));
        observe(statusInfoProvider.getMessage(), new UiEventDispatcher(this, 9));
    }

    // The names the transaction detail screens (eload, bills, game credit) read this section by.

    /** Emits true each time the session is (re)started, which makes the screen fetch the order. */
    public final LiveData<Boolean> getLoadingState() {
        return sessionExtendedData;
    }

    public final LiveData<Boolean> getPaymentTime() {
        return sessionExtendedData;
    }

    /** The section's snackbar messages (tone, text). */
    public final LiveData<Pair<SnackbarMessage.Tone, String>> getStatusMessage() {
        return message;
    }

    public final LiveData<Pair<SnackbarMessage.Tone, String>> getSnackbarEvent() {
        return message;
    }

    public final LiveData<Pair<SnackbarMessage.Tone, String>> getErrorEvent() {
        return message;
    }

    /** The section's actions (what its buttons ask the screen to do). */
    public final LiveData<Integer> getFailureState() {
        return actionEvent;
    }

    public final LiveData<Integer> getEnablePaymentEvent() {
        return actionEvent;
    }

    /** The actions for the bills screen, which observes them besides the section: a plain view of the single-observer event. */
    public final LiveData<Integer> getFailure() {
        return androidx.lifecycle.Transformations.map(actionEvent, action -> action);
    }

    /** With true, (re)starts the session countdown, and the screen loads the order. */
    public final void setLoading(boolean loading) {
        refreshSession(loading);
    }
}
