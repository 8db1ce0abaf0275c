/*
 * Keeps the state and tracking data of an account screen. The form values live in a
 * SavedStateHandle behind LoginArgs, which becomes the base StateViewModel's initial state. The
 * screen identity is the fixed accountRouter route, while the phone number, pending target and
 * referrer screen and URL are mutable fields set by callers. trackLoginRegisterClick reads all of
 * these at call time, with session values from sessionPref, to send one MitraphLoginRegisterClick
 * event, so setters must run before the click is tracked.
 */
package com.rensavan.smartsari.feature.account.presentation.login;

import androidx.lifecycle.SavedStateHandle;

import app.verification.model.AnalyticsEvent;

import app.event.EventBridge;

import com.rensavan.smartsari.feature.account.tracker.MitraphLoginRegisterClick;

import app.navigation.actions.ScreenNavigator;
import app.navigation.actions.UrlNavigator;

import preferencesfactory.DralaBexProduct;

import app.tracking.route.ScreenReferrerHost;
import app.tracking.route.ScreenRoute;
import app.tracking.route.ScreenRoutes;

import router.AppRouter;

import app.tracker.BLTracker;

import validation.FieldValidator;

import app.viewmodel.StateViewModel;

public final class AccountRouterViewModel extends StateViewModel<AccountRouterViewModel.LoginArgs> implements ScreenReferrerHost {
    public final AppRouter router;
    public final ScreenNavigator authRepository;
    public final UrlNavigator accountRepository;
    public final FieldValidator trackerFactory;
    public final BLTracker.EventSender analyticsTracker;
    public final DralaBexProduct sessionPref;
    public final ScreenRoute deviceInfo;
    public final String appVersion;
    /**
     * Null until setPhoneNumber is called; the click event then carries an empty string instead.
     */
    public String phoneNumber;
    /**
     * Sent in click events exactly as stored, null included.
     */
    public String pendingTarget;
    public boolean loggedIn;

    public AccountRouterViewModel(SavedStateHandle savedStateHandle, AppRouter router, ScreenNavigator authRepository, UrlNavigator accountRepository, FieldValidator trackerFactory, BLTracker.EventSender analyticsTracker, DralaBexProduct sessionPref) {
        // Form state reads through the SavedStateHandle, so values stored in it outlive a
        // recreation of this view model from saved state.
        super(new AccountRouterViewModel.LoginArgs(savedStateHandle));
        this.router = router;
        this.authRepository = authRepository;
        this.accountRepository = accountRepository;
        this.trackerFactory = trackerFactory;
        this.analyticsTracker = analyticsTracker;
        this.sessionPref = sessionPref;
        // Fixed route; its name is the screen name in events, getScreenName and Referrer.a.
        this.deviceInfo = ScreenRoutes.accountRouter;
        // Constant returned by getScreenSource and sent as the last field of every click event.
        this.appVersion = "v.1";
        this.navigator = authRepository;
    }

    /** Opens the OTP screen once the phone number passes (the same navigator as authRepository). */
    public final ScreenNavigator navigator;

    /** What the OTP screen is opened with as its referrer: this screen's route name (a) and referrer URL (b). */
    public final Referrer userCredentials = new Referrer();

    /**
     * Inner rather than static, so each call reads the enclosing view model's current route and
     * referrer URL; b() returns null until setReferrerUrl has run.
     */
    public final class Referrer {
        public String a() {
            return deviceInfo.getName();
        }

        public String b() {
            return getReferrerUrl();
        }
    }

    public final void trackLoginRegisterClick(AnalyticsEvent event) {
        BLTracker.EventSender sender = this.analyticsTracker;
        String screenName = this.deviceInfo.getName();
        String deviceId = this.sessionPref.getDeviceId();
        String phone = this.phoneNumber;
        // Only the phone is defaulted: pendingTarget and the referrer screen go into the event as
        // stored, possibly null.
        if (phone == null) {
            phone = "";
        }
        // Example: with no phone set and pendingTarget null, the event gets phone "" and a null
        // target, plus this route's name and the current device id.
        MitraphLoginRegisterClick click = new MitraphLoginRegisterClick(
                screenName,
                deviceId,
                phone,
                this.sessionPref.getUi(),
                event.eventName,
                event.eventParam,
                getReferrerScreen(),
                this.pendingTarget,
                this.appVersion
        );
        // mask 2: the flag argument takes its default value
        BLTracker.EventSender.DefaultImpls.send$default(sender, click, false, 2, null);
    }

    public BLTracker.EventSender getAnalyticsTracker() {
        return this.analyticsTracker;
    }

    public String getPhoneNumber() {
        return this.phoneNumber;
    }

    public DralaBexProduct getSessionPref() {
        return this.sessionPref;
    }

    public String getAppVersion() {
        return this.appVersion;
    }

    @Override
    public ScreenRoute getScreenRoute() {
        return this.deviceInfo;
    }

    public String getPendingTarget() {
        return this.pendingTarget;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPendingTarget(String pendingTarget) {
        this.pendingTarget = pendingTarget;
    }

    /**
     * Alias for the referrer screen, not the referrer URL.
     */
    public String getReferrer() {
        return getReferrerScreen();
    }

    public String referrerScreen;
    public String referrerUrl;

    @Override
    public String getReferrerScreen() {
        return this.referrerScreen;
    }

    @Override
    public String getReferrerUrl() {
        return this.referrerUrl;
    }

    /**
     * The ScreenReferrerHost getters map onto this class's own fields: screen info is sessionPref,
     * screen source is appVersion, tracker is analyticsTracker.
     */
    @Override
    public DralaBexProduct getScreenInfo() {
        return this.sessionPref;
    }

    @Override
    public String getScreenName() {
        return this.deviceInfo.getName();
    }

    @Override
    public String getScreenSource() {
        return this.appVersion;
    }

    @Override
    public BLTracker.EventSender getTracker() {
        return this.analyticsTracker;
    }

    @Override
    public void setReferrerScreen(String referrerScreen) {
        this.referrerScreen = referrerScreen;
    }

    @Override
    public void setReferrerUrl(String referrerUrl) {
        this.referrerUrl = referrerUrl;
    }

    /** Set once the filled-in phone number has been reported, so it is reported once. */
    public boolean haveSentPhoneInputFilled;

    /** Posts a failure of the continue step as an error message instead of crashing. */
    public final kotlinx.coroutines.CoroutineExceptionHandler errorTracker =
            kotlinx.coroutines.CoroutineExceptionHandlerKt.CoroutineExceptionHandler((context, exception) -> {
                // A null exception message becomes an empty string, so the posted pair never
                // carries null text.
                String message = exception.getMessage();
                // postValue rather than setValue, since the handler may run on a background
                // thread.
                errors.postValue(new kotlin.Pair<>(snackbar.SnackbarMessage.Tone.ERROR, message == null ? "" : message));
                return kotlin.Unit.INSTANCE;
            });

    /** The form's state as LiveData, for the phone field to read. */
    public final androidx.lifecycle.MutableLiveData<LoginArgs> viewStates = stateLiveData;

    /** The form's current state. */
    public final LoginArgs getViewState() {
        return state;
    }

    /** Publishes the edited form state. */
    public final void updateState(LoginArgs viewState) {
        setState(viewState);
    }

    /**
     * Stores no values itself; every read goes back to the handle, so getPhone always reflects the
     * latest "phone" written through args.set.
     */
    public static final class LoginArgs implements EventBridge {
        public final SavedStateHandle savedStateHandle;
        /** The form's saved values ("phone", "error"), under the name the form listeners use. */
        public final SavedArgs args;

        /** The typed phone number, as the OTP step reads it. */
        public final String get() {
            return getPhone();
        }

        public final String getPhone() {
            String phone = (String) this.savedStateHandle.get("phone");
            // A missing or null "phone" entry yields an empty string; a non-String value under
            // that key throws ClassCastException.
            return phone == null ? "" : phone;
        }

        public LoginArgs(SavedStateHandle savedStateHandle) {
            this.savedStateHandle = savedStateHandle;
            // Built over the same handle, so args and getPhone share one storage.
            this.args = new SavedArgs(savedStateHandle);
        }

        /** The saved values, written through set and read through the values map. */
        public static final class SavedArgs {
            private final SavedStateHandle handle;
            /**
             * Read-only view: AbstractMap's put throws UnsupportedOperationException, so writes
             * must go through set.
             */
            public final java.util.Map<String, Object> values = new java.util.AbstractMap<String, Object>() {
                @Override
                public Object get(Object key) {
                    return handle.get((String) key);
                }

                @Override
                public java.util.Set<Entry<String, Object>> entrySet() {
                    // Copies every saved entry into a fresh HashMap on each call; size,
                    // containsKey and iteration inherited from AbstractMap all pass through here,
                    // and changes to the returned set never reach the handle.
                    java.util.Map<String, Object> copy = new java.util.HashMap<>();
                    for (String key : handle.keys()) copy.put(key, handle.get(key));
                    return copy.entrySet();
                }
            };

            SavedArgs(SavedStateHandle handle) {
                this.handle = handle;
            }

            public void set(String key, Object value) {
                // Writes straight into the handle; a "phone" set here is what getPhone returns
                // next.
                handle.set(key, value);
            }
        }
    }

}
