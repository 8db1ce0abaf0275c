package app.tutorial.list;

import android.util.SparseLongArray;

import androidx.lifecycle.LiveData;

import com.rensavan.smartsari.lib.kyc.remote_config.KycConfigToggle;
import com.google.gson.reflect.TypeToken;

import app.common.JsonFormats;
import app.common.SingleLiveEvent;
import app.navigation.actions.UrlNavigator;
import app.payment.TutorialEntry;
import app.state.WrappedSignal;
import app.support2.Tracker;
import app.tracking.route.ScreenRoute;
import app.ui.section.BaseSection;
import app.userprops.UserTypeAttribute;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.CoroutineContext;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import tutorials.state.TutorialsContract;
import tutorials.state.TutorialsState;

/**
 * Holds the tutorial section state, click and dwell-time tracking, and URL opening for the
 * tutorial list.
 */
public final class TutorialViewModel extends BaseSection<TutorialsState, TutorialsContract> {
    // The version marker its KYC-status observer (DispatchingCallback kind 9) reads.
    public static final int VERSION = 0;
    public final Function0<UserTypeAttribute> dataProvider;
    public final UrlNavigator externalDataSource;
    public final KycConfigToggle kycToggle;
    public final CoroutineContext lazyDependency;
    /**
     * Maps a card position to its visibility start time in epoch millis. A value of 0 means the
     * timer was never started or was already reported.
     */
    public SparseLongArray impressionTimes;
    public final SingleLiveEvent<String> refreshEvents;
    public final SingleLiveEvent<String> refreshEventSource;
    public final String sourceName;
    public final Tracker tracker;
    public int sectionIndex;
    public final WrappedSignal repository;

    public TutorialViewModel(WrappedSignal repository, UrlNavigator externalDataSource, CoroutineContext lazyDependency, Tracker tracker, KycConfigToggle kycToggle, Function0<UserTypeAttribute> function0) {
        super(new TutorialsState(false, false, null, null, 15));
        this.repository = repository;
        this.externalDataSource = externalDataSource;
        this.lazyDependency = lazyDependency;
        this.tracker = tracker;
        this.kycToggle = kycToggle;
        this.dataProvider = function0;
        this.launchContext = lazyDependency;
        this.refreshEventSource = new SingleLiveEvent<>();
        // refreshEvents exposes the same event source as a read-only LiveData.
        this.refreshEvents = this.refreshEventSource;
        this.sourceName = "tutorial-apps";
        this.impressionTimes = new SparseLongArray();
    }

    // reports how long the item at the given index was visible, then resets its start time
    public final void reportDwellTime(int i, String str) {
        // A position that was never attached, or was already reported, reads as 0 and is skipped.
        // Each visible interval is reported at most once.
        long startTime = this.impressionTimes.get(i);
        if (startTime == 0) {
            return;
        }
        // For example, a start of 10,000 and a current time of 13,500 give 3,500 ms.
        long currentTimeMillis = System.currentTimeMillis() - startTime;
        // The start is cleared before tracking, so a second detach cannot report the same interval
        // again.
        this.impressionTimes.put(i, 0L);
        Tracker tracker = this.tracker;
        ScreenRoute screenRoute = getRouteInfo().getScreenRoute();
        ScreenRoute referrerRoute = getRouteInfo().getReferrerRoute();
        String str2 = this.sourceName;
        int i2 = this.sectionIndex;
        JsonFormats jsonFormats = JsonFormats.instance;
        Object invoke = this.dataProvider.invoke();
        // The current user type attribute is serialized to JSON and sent with every impression.
        String json = JsonFormats.gson.toJson(invoke, new TypeToken<UserTypeAttribute>() {
        }.getType());
        Intrinsics.checkNotNullExpressionValue(json, "GSON.toJson(source, obje\u2026: TypeToken<T>() {}.type)");
        tracker.trackImpression(screenRoute, referrerRoute, str2, i2, currentTimeMillis, "horizontal", str, i, json);
    }

    /**
     * Reports every tracked position. Titles come from the current state, and a position beyond
     * the tutorial list sends a null title.
     */
    public final void reportAllDwellTimes() {
        SparseLongArray impressionTimes = this.impressionTimes;
        int size = impressionTimes.size();
        if (size > 0) {
            int i = 0;
            do {
                int i2 = i + 1;
                int keyAt = impressionTimes.keyAt(i);
                long value = impressionTimes.valueAt(i);
                // reportDwellTime only overwrites existing keys, so the size and key order stay
                // fixed during this loop.
                TutorialEntry menuItem2 = (TutorialEntry) CollectionsKt.getOrNull(getState2().tutorials, keyAt);
                reportDwellTime(keyAt, menuItem2 == null ? null : menuItem2.getTitle());
                i = i2;
            } while (i < size);
        }
    }

    // The names the home screen reads these by: the error stream and sending held impressions.
    public final LiveData<String> getErrorMessage() {
        return refreshEvents;
    }

    public final void flushImpressions() {
        reportAllDwellTimes();
    }

    /** The context the home screen launches this section's fetch in. */
    public final CoroutineContext launchContext;

    /** The screen's side of this section (routes, scope, login and KYC updates). */
    public final TutorialsContract getCallbacks() {
        return getExternalDataSource();
    }

    // The screen routes this section reports with come from its data source.
    public final TutorialsContract getRouteInfo() {
        return getExternalDataSource();
    }

    /** The home screen binds the section on every login change: its login flag, and the header's KYC status as it changes (DispatchingCallback kind 9). */
    @Override
    public void bindExternalData(TutorialsContract externalData) {
        super.bindExternalData(externalData);
        setState(TutorialsState.copy(getState(), Boolean.TRUE.equals(externalData.loggedInStatus().getValue()), false, null, null, 14));
        observe(externalData.kycStatusUpdates(), new app.balance.DispatchingCallback(this, externalData, 9));
    }
}
