/*
 * Holds the game-credits section's state and tracks how long each row is viewed and what is
 * clicked. startTimes maps a row index to the time the row was shown: RecordTimeAction writes it,
 * logItemDuration reports and zeroes it, and logAllDurations walks every entry. The login flag and
 * KYC status arrive through observers registered in bindExternalData, and item clicks read them.
 * Tracker calls carry the current and previous routes, the screen name and tabIndex.
 */
package app.pelbetec;

import android.util.SparseLongArray;

import androidx.lifecycle.LiveData;

import app.common.JsonFormats;
import app.common.SingleLiveEvent;
import app.pelbetec.state.PelbeTecContract;
import app.pelbetec.state.PelbeTecState;
import app.navigation.actions.FormNavigator;
import app.navigation.actions.ScreenNavigator;
import app.payment.Product;
import app.tracking.route.ScreenRoute;
import app.ui.cards.CardActionsView;
import app.ui.section.BaseSection;
import app.support2.Tracker;
import app.usecase.DralaBexRepository;
import app.userprops.UserTypeAttribute;
import com.rensavan.smartsari.lib.kyc.remote_config.KycConfigToggle;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import tracking.label.TrackingLabel;
import kotlin.collections.CollectionsKt;
import com.google.gson.reflect.TypeToken;
import kotlin.coroutines.CoroutineContext;

public final class PelbeTecViewModel extends BaseSection<PelbeTecState, PelbeTecContract> {
    public static final int KIND_DEFAULT = 0;
    public final CoroutineContext fallbackLazy;
    public final DralaBexRepository repository;
    public final CardActionsView navHelper;
    public final ScreenNavigator router;
    public final FormNavigator detailRouter;
    public final Tracker tracker;
    /**
     * Written by CreditsTab's constructor and sent with every impression and click.
     */
    public int tabIndex;
    public final KycConfigToggle kycToggle;
    public final Function0<UserTypeAttribute> userProvider;
    public final SingleLiveEvent<String> liveSource;
    /**
     * Defaults to false, so clicks handled before the login observer updates it take the guest
     * path.
     */
    public boolean isLoggedIn;
    /**
     * Compared with "verified" when an item is clicked; null never equals it, so it counts as
     * unverified.
     */
    public String kycStatus;
    public final LiveData<String> currentText;
    public final String screenName;
    /**
     * Maps a row index to a start time in milliseconds. A value of 0, which is also what get
     * returns for a missing key, means no timer is running.
     */
    public SparseLongArray startTimes;

    public PelbeTecViewModel(DralaBexRepository dralaBexRepository, ScreenNavigator screenNavigator, FormNavigator formNavigator, CardActionsView cardActionsView, CoroutineContext coroutineContext, Tracker tracker, KycConfigToggle kycConfigToggle, Function0<UserTypeAttribute> function0) {
        super(new PelbeTecState(false, null, 3));
        this.repository = dralaBexRepository;
        this.router = screenNavigator;
        this.detailRouter = formNavigator;
        this.navHelper = cardActionsView;
        this.fallbackLazy = coroutineContext;
        this.launchContext = coroutineContext;
        this.tracker = tracker;
        this.kycToggle = kycConfigToggle;
        this.userProvider = function0;
        SingleLiveEvent<String> singleLiveEvent = new SingleLiveEvent<>();
        this.liveSource = singleLiveEvent;
        // currentText is the read-only LiveData view of the same SingleLiveEvent, so values posted
        // to liveSource reach its observers.
        this.currentText = singleLiveEvent;
        this.screenName = "game-credits";
        this.startTimes = new SparseLongArray();
    }

    public final void recordItemClick(int position, String name, ScreenRoute screenRoute) {
        // A click reports the label with the product name, the destination route's name and the
        // row position.
        trackEvent(new TrackingLabel.PelbeTec(name), screenRoute.getName(), Integer.valueOf(position));
    }

    public final void logAllDurations() {
        SparseLongArray sparseLongArray = this.startTimes;
        int size = sparseLongArray.size();
        // With no tracked rows, nothing is logged.
        if (size > 0) {
            int position = 0;
            while (true) {
                int next = position + 1;
                int keyAt = sparseLongArray.keyAt(position);
                sparseLongArray.valueAt(position);
                // A key beyond the current item list gives a null product, and that row is logged
                // with a null name.
                Product product = CollectionsKt.getOrNull(getState().items, keyAt);
                String name = product == null ? null : product.getName();
                // logItemDuration only overwrites the value at an existing key. So the size and
                // key order used by this loop stay valid while it runs.
                logItemDuration(keyAt, name);
                if (next >= size) {
                    break;
                }
                position = next;
            }
        }
    }

    public final void logItemDuration(int position, String name) {
        long startTime = this.startTimes.get(position);
        // Zero means never started or already logged. That makes a second call for the same row a
        // no-op until RecordTimeAction starts it again.
        if (startTime == 0) {
            return;
        }
        // For example, a row started at 10,000 ms and logged at 13,500 ms gives a duration of
        // 3,500 ms.
        long duration = System.currentTimeMillis() - startTime;
        // The timer is reset before reporting, so the same span cannot be reported twice.
        this.startTimes.put(position, 0L);
        Tracker tracker = this.tracker;
        ScreenRoute currentRoute = getExternalDataSource().getCurrentRoute();
        ScreenRoute previousRoute = getExternalDataSource().getPreviousRoute();
        String screenName = this.screenName;
        int tabIndex = this.tabIndex;
        Object user = this.userProvider.invoke();
        // Passing the UserTypeToken type makes Gson serialize with the UserTypeAttribute type
        // rather than only the runtime class of the provided value.
        String userJson = JsonFormats.iso8601Gson.toJson(user, new UserTypeToken().getType());
        Intrinsics.checkNotNullExpressionValue(userJson, "GSON.toJson(source, obje\u2026: TypeToken<T>() {}.type)");
        tracker.trackImpression(currentRoute, previousRoute, screenName, tabIndex, duration, "vertical", name, position, userJson);
    }

    public final void trackEvent(TrackingLabel trackingLabel, String routeName, Integer position) {
        // position is null for clicks that are not on a row, such as the see-all header.
        this.tracker.trackClick(getExternalDataSource().getCurrentRoute(), getExternalDataSource().getPreviousRoute(), routeName, trackingLabel, this.screenName, this.tabIndex, position, null);
    }

    /**
     * Subclass that captures UserTypeAttribute as a reflective Type for Gson.
     */
    public static final class UserTypeToken extends TypeToken<UserTypeAttribute> {
    }

    /** The messages of failed loads, for the screen's error snackbar. */
    public final LiveData<String> getErrorMessage() {
        return currentText;
    }

    /** Logs the view time of every row still on screen (the screen is left or paused). */
    public final void flushImpressions() {
        logAllDurations();
    }

    /** Loads the game products again (after a login change or a config update), keeping the rows shown meanwhile. */
    public final void reload() {
        PelbeTecReload.launchReload(this);
    }

    /** The context the home screen launches this section's fetch in (the same as fallbackLazy). */
    public final CoroutineContext launchContext;

    /** The screen's side of this section (routes, scope, login and KYC updates). */
    public final PelbeTecContract getCallbacks() {
        return getExternalDataSource();
    }

    /**
     * The home screen binds the section: its login flag (UiEventDispatcher kind 18) and the header's
     * KYC status (CallbackDispatcher kind 13) as they change, which an item's click reads. The login
     * flag comes through its own LiveData: the screen's reload on login changes observes the flag's.
     */
    @Override
    public void bindExternalData(PelbeTecContract externalData) {
        // The base class binds first, then two observers are registered on this view model.
        super.bindExternalData(externalData);
        // distinctUntilChanged drops repeated values, so the login dispatcher runs only when the
        // flag actually changes.
        observe(androidx.lifecycle.Transformations.distinctUntilChanged(externalData.loggedInStatus()), new app.subscribers.UiEventDispatcher(this, 18));
        observe(externalData.kycStatusUpdates(), new app.feature.callbacks.CallbackDispatcher(this, 13));
    }
}
