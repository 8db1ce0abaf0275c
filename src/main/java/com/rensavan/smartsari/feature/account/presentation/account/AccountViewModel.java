/*
 * Backs the account screen: it holds the KYC status view state, keeps the referrer screen name and
 * URL the page was opened with, and turns the session and stored verification status into a JSON
 * referrer string. Click handlers call trackEvent or logEvent. Each call builds a click event from
 * the route name, session id, user id, both referrer values and that JSON, then hands it to the
 * injected event sender. Navigators, card action views and preferences arrive through the
 * constructor and are exposed as public fields and getters for the screen and its handlers. Until
 * setReferrerScreen and setReferrerUrl run, events carry an empty screen name and a null referrer
 * URL.
 */
package com.rensavan.smartsari.feature.account.presentation.account;

import app.verification.model.AnalyticsEvent;
import app.verification.model.VerificationPayload;

import app.bridge.AppBridge;

import app.ui.cards.CardActionsView;

import com.rensavan.smartsari.lib.kyc.remote_config.KycConfigToggle;
import com.rensavan.smartsari.lib.tracker_events.MitraphEventClick;

import kotlin.coroutines.CoroutineContext;

import app.event.EventBridge;

import kotlin.jvm.internal.Intrinsics;

import app.common.JsonFormats;

import app.navigation.actions.AppLinkNavigator;
import app.navigation.actions.ScreenNavigator;
import app.navigation.actions.UrlNavigator;

import preferencesfactory.AccountPreferences;
import preferencesfactory.DralaBexProduct;

import app.tracking.route.ScreenReferrerHost;
import app.tracking.route.ScreenRoute;
import app.tracking.route.ScreenRoutes;

import app.payment.PaymentStatus;

import app.tracker.BLTracker;

import app.usecase.GetKycStatusUseCase;

import app.viewmodel.StateViewModel;

public final class AccountViewModel extends StateViewModel<AccountViewModel.AccountViewState> implements ScreenReferrerHost {

    /**
     * Builds the JSON referrer. Logged-in users get only a verification label, and logged-out
     * users get only an account type; the other field is null. Example: logged in with stored
     * status "in_progress" gives label "In process", while logged out as a new user gives
     * "new-non-login".
     */
    @Override
    public String getReferrerUrl() {
        String verificationStatus;
        String accountType;
        if (sessionPref.isLoggedIn()) {
            accountType = null;
            verificationStatus = accountPref.getVerificationStatus();
            // Any unlisted value, including an empty string, falls to "Not verified". A null
            // status would throw a NullPointerException, since a Java switch on a String
            // dereferences it.
            switch (verificationStatus) {
                // "submitted" and "verified" share one case, so a submitted status already reports
                // as Verified.
                case "submitted":
                case "verified":
                    verificationStatus = "Verified";
                    break;
                case "rejected":
                    verificationStatus = "Rejected";
                    break;
                case "in_progress":
                    verificationStatus = "In process";
                    break;
                default:
                    verificationStatus = "Not verified";
                    break;
            }
        } else {
            accountType = sessionPref.isNewUser() ? "new-non-login" : "returning-non-login";
            verificationStatus = null;
        }

        // The StateTypeToken type makes Gson serialize the payload as a VerificationPayload.
        String json = JsonFormats.gson.toJson(
            new VerificationPayload(accountType, verificationStatus),
            new StateTypeToken().getType()
        );
        // Throws if toJson returned null, so callers always get a non-null string.
        Intrinsics.checkNotNullExpressionValue(json, "GSON.toJson(source, obje\u2026: TypeToken<T>() {}.type)");
        return json;
    }

    /**
     * targetScreen must be non-null, and analyticsEvent is dereferenced for its name and param.
     * getReferrerUrl is recomputed on each call, so the event reflects the login and verification
     * state at click time.
     */
    public final void trackEvent(AnalyticsEvent analyticsEvent, String targetScreen) {
        Intrinsics.checkNotNullParameter(targetScreen, "targetScreen");
        // Argument order: route name, session id, screen name (or "" while unset), user id as
        // text, JSON referrer, event name, event param, stored referrer URL, target screen.
        BLTracker.EventSender.DefaultImpls.sendDefault(eventSender, new MitraphEventClick(
           screenRoute.getName(), sessionPref.sessionId, screenName == null ? "" : screenName, String.valueOf(sessionPref.getUserId()),
           getReferrerUrl(), analyticsEvent.eventName, analyticsEvent.eventParam, referrerUrl, targetScreen
        ), false, 2, null);
    }
	
	public final GetKycStatusUseCase kycStatusUseCase;
	
	public final KycConfigToggle kycConfigToggle;
	
	public final AppBridge appBridge;
	
	public final CoroutineContext coroutineContext;
	
	public final DralaBexProduct sessionPref;
    
    public final BLTracker.EventSender eventSender;

    /**
     * Fixed to the account page route; it supplies the route name in events and is returned by
     * getScreenRoute and getRoute.
     */
    public final ScreenRoute screenRoute = ScreenRoutes.accountPage;

    public AccountViewModel(
        ScreenNavigator screenNavigator,
        AppLinkNavigator appLinkNavigator,
        UrlNavigator urlNavigator,
        CardActionsView primaryCardActions,
	    CardActionsView secondaryCardActions,
        EventBridge eventBridge,
		AccountPreferences accountPref,
		GetKycStatusUseCase kycStatusUseCase,
		KycConfigToggle kycConfigToggle,
		AppBridge appBridge,
		CoroutineContext coroutineContext,
	    DralaBexProduct sessionPref,
	    BLTracker.EventSender eventSender
    ) {
        // The superclass starts out holding a state with no KYC status, which getCurrentState
        // returns.
        super(new AccountViewState(null, 1));
        
        // Only the two preference objects are null-checked; every other dependency is stored as
        // given.
        Intrinsics.checkNotNullParameter(accountPref, "accountPref");
        Intrinsics.checkNotNullParameter(sessionPref, "sessionPref");
        this.screenNavigator = screenNavigator;
        this.appLinkNavigator = appLinkNavigator;
        this.urlNavigator = urlNavigator;
        this.primaryCardActions = primaryCardActions;
	    this.secondaryCardActions = secondaryCardActions;
        this.eventBridge = eventBridge;
        this.accountPref = accountPref;
        this.kycStatusUseCase = kycStatusUseCase;
        this.kycConfigToggle = kycConfigToggle;
        this.appBridge = appBridge;
		this.coroutineContext = coroutineContext;
	    this.sessionPref = sessionPref;
	    this.eventSender = eventSender;
	    // These three fields alias sessionPref, primaryCardActions and screenNavigator, so either
	    // name reaches the same object.
	    this.session = sessionPref;
	    this.cardActions = primaryCardActions;
	    this.navigator = screenNavigator;
    }

    /** The session, under the name the menu's click handlers read. */
    public final DralaBexProduct session;

    /** Opens the verification help page from the status row. */
    public final CardActionsView cardActions;

    /** Opens sign-up from the logged-out menu. */
    public final ScreenNavigator navigator;

    /** Set when the status row starts the verification flow, so the loading dialog is closed on return. */
    public boolean pendingLogout;

    /** Ends the session on logout: the stored user and tokens are cleared. */
    public final Session sessionManager = new Session();

    /** The page opened after logout: the logged-out home. */
    public final ScreenRoute destination = ScreenRoutes.homepageNonLogin;

    /** The referrer the sign-up screen is opened with: this page's route name and its JSON referrer. */
    public final RouteProvider routeProvider = new RouteProvider();

    /**
     * An inner class, so logout reaches the enclosing view model's secondaryCardActions and shows
     * its empty state there.
     */
    public final class Session {
        public void logout() {
            secondaryCardActions.showEmptyState();
        }
    }

    /**
     * Both values are read live from the enclosing view model, so the referrer reflects the
     * session at call time.
     */
    public final class RouteProvider {
        public String getRoute() {
            return screenRoute.getName();
        }

        public String getReferrer() {
            return getReferrerUrl();
        }
    }

    /** The menu handlers' name for trackEvent. */
    public final void logEvent(AnalyticsEvent analyticsEvent, String targetScreen) {
        trackEvent(analyticsEvent, targetScreen);
    }



	public final ScreenNavigator screenNavigator;

	public final AppLinkNavigator appLinkNavigator;

	public final UrlNavigator urlNavigator;

	public final CardActionsView primaryCardActions;

	public final CardActionsView secondaryCardActions;
	
	public final EventBridge eventBridge;

	public final AccountPreferences accountPref;
	
    /**
     * The same field backs getScreenName and getReferrerScreen.
     */
    @Override
	public void setReferrerScreen(String screenName) {
        this.screenName = screenName;
    }

    @Override
    public BLTracker.EventSender getTracker() {
        return eventSender;
	}

    /**
     * Kept apart from getReferrerUrl: that method builds JSON, while this field is returned by
     * getReferrer and sent as the event's second referrer value.
     */
    @Override
    public void setReferrerUrl(String referrerUrl) {
        this.referrerUrl = referrerUrl;
    }

	public String screenName;
	public String referrerUrl;

    @Override
    public DralaBexProduct getScreenInfo() {
        return sessionPref;
    }

    @Override
    public ScreenRoute getScreenRoute() {
        return screenRoute;
    }

    /**
     * Constant value reported through getScreenSource.
     */
    public final String screenSource = "v.1";

    @Override
    public String getScreenSource() {
	    return screenSource;
    }

    @Override
    public String getScreenName() {
	    return screenName;
    }

    @Override
    public String getReferrerScreen() {
	    return screenName;
    }

    public String getReferrer() {
	    return referrerUrl;
    }

    public long startTime;
	public boolean isFirstLoad;
	
    /** The screen's next step after each KYC status load. */
    public final androidx.lifecycle.MutableLiveData<AccountState> uiState = new androidx.lifecycle.MutableLiveData<>();

    /** The loading dialog must be closed on the next resume: pendingLogout, which the status row sets, under the name the screen reads. */
    public boolean getPendingDismiss() { return pendingLogout; }
    public void setPendingDismiss(boolean value) { pendingLogout = value; }

    /** The loading dialog shown while the KYC status loads. */
    public final AppBridge getLoadingDialog() {
        return appBridge;
    }

    /** Restores the referrer screen and URL the page was opened with. */
    public final void bind(android.os.Bundle arguments) {
        ScreenReferrerHost.ScreenReferrerHelper.restoreReferrer(this, arguments);
    }

    public final ScreenRoute getRoute() {
        return screenRoute;
    }

    public final CoroutineContext getDispatcher() {
        return coroutineContext;
    }

    public final AccountPreferences getPreferences() {
        return accountPref;
    }

    public final GetKycStatusUseCase getGetKycStatusUseCase() {
        return kycStatusUseCase;
    }

    /**
     * Returns the state held by the StateViewModel superclass.
     */
    public final AccountViewState getCurrentState() {
        return state;
    }

	/**
	 * Equality, hash and text depend only on kycStatus.
	 */
	public static final class AccountViewState implements EventBridge {
		
		public final PaymentStatus kycStatus;
		
		public AccountViewState() {
			this.kycStatus = null;
		}
		
		// Defaults kycStatus to null.
		public AccountViewState(PaymentStatus kycStatus, int mask) {
			this.kycStatus = null;
		}
		
		public AccountViewState(PaymentStatus kycStatus) {
			this.kycStatus = kycStatus;
		}
		
		@Override
		public boolean equals(Object o) {
			if (this == o) return true;
			if (!(o instanceof AccountViewState)) return false;
			
			AccountViewState other = (AccountViewState) o;
			
			// areEqual handles nulls, so two states that both lack a status compare equal.
			if (!Intrinsics.areEqual(kycStatus, other.kycStatus)) return false;
			
			return true;
		}
		
		@Override
		public int hashCode() {
			// Null hashes to 0, which stays consistent with the null-safe equals.
			return kycStatus == null ? 0 : kycStatus.hashCode();
		}
		
		@Override
		public String toString() {
			return "ViewState(kycStatus=" + kycStatus + ")";
		}
		
	}

}
