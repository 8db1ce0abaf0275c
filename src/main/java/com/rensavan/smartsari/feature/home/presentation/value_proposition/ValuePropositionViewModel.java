/*
 * Holds the tracking state for the value-proposition screen. The pager position is read from the
 * SavedStateHandle under "pagerPosition", so it survives process recreation. startTime, set by the
 * fragment, combines with the injected clock to time the impressions that trackImpression sends
 * through the tracker. The ScreenReferrerHost overrides expose the fixed onboarding route, the
 * session data in sessionPref and two mutable referrer strings.
 */
package com.rensavan.smartsari.feature.home.presentation.value_proposition;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.tracker.BLTracker;

import com.rensavan.smartsari.lib.tracker_events.MitraphGeneralImpression;

import account.verification.VerificationPrefs;

import preferencesfactory.DralaBexProduct;

import app.navigation.actions.ScreenNavigator;

import app.tracking.route.ScreenReferrerHost;
import app.tracking.route.ScreenRoute;
import app.tracking.route.ScreenRoutes;

public final class ValuePropositionViewModel extends ViewModel implements ScreenReferrerHost {
    public final SavedStateHandle savedStateHandle;
    public final VerificationPrefs homePref;
    public final DralaBexProduct sessionPref;
    public final ScreenNavigator sessionTracker;
    public final BLTracker.EventSender tracker;
    /**
     * Injected time source, read both for startTime and for the duration sent in trackImpression.
     */
    public final kotlin.jvm.functions.Function0<Long> clock;
    public long startTime;
    public final ScreenRoute screenSource;
    public final String sectionName;
    public String referrerScreen;
    public String currentScreen;

    public ValuePropositionViewModel(SavedStateHandle savedStateHandle, VerificationPrefs homePref, DralaBexProduct sessionPref, ScreenNavigator sessionTracker, BLTracker.EventSender tracker, kotlin.jvm.functions.Function0<Long> clock) {
        this.savedStateHandle = savedStateHandle;
        this.homePref = homePref;
        this.sessionPref = sessionPref;
        this.sessionTracker = sessionTracker;
        this.tracker = tracker;
        this.clock = clock;
        // The route is fixed at onboardingPage, so every impression reports that route's name as
        // its screen.
        this.screenSource = ScreenRoutes.onboardingPage;
        this.sectionName = "";
    }

    @Override
    public BLTracker.EventSender getTracker() {
        return this.tracker;
    }

    @Override
    public String getScreenName() {
        return this.referrerScreen;
    }

    @Override
    public DralaBexProduct getScreenInfo() {
        return this.sessionPref;
    }

    @Override
    public String getScreenSource() {
        return this.sectionName;
    }

    @Override
    public ScreenRoute getScreenRoute() {
        return this.screenSource;
    }

    @Override
    public String getReferrerScreen() {
        return this.currentScreen;
    }

    @Override
    public void setReferrerScreen(String referrerScreen) {
        this.referrerScreen = referrerScreen;
    }

    @Override
    public void setReferrerUrl(String currentScreen) {
        this.currentScreen = currentScreen;
    }

    @Override
    public String getReferrerUrl() {
        // Builds the referrer URL from this host's own fields through ScreenReferrerHelper.
        return ScreenReferrerHost.ScreenReferrerHelper.getFirstJourneyJson(this);
    }

    public final int getPagerPosition() {
        // Returns 0 when the key is absent, so a fresh screen starts on the first page.
        Object value = this.savedStateHandle.get("pagerPosition");
        Integer position = (Integer) value;
        if (value == null) {
            return 0;
        }
        return position.intValue();
    }

    public final void trackImpression(int currentPosition, String itemName) {
        // Duration is the current clock reading minus startTime. For example, with startTime 1000
        // and a clock reading of 4500, the impression reports 3500. The position is boxed into the
        // event along with the session id and session info from sessionPref.
        BLTracker.EventSender.DefaultImpls.sendDefault(this.tracker, new MitraphGeneralImpression(this.screenSource.getName(), itemName, Integer.valueOf(currentPosition), this.sessionPref.sessionId, "", "", 0, this.sessionPref.getSessionInfo(), Long.valueOf(((Number) this.clock.invoke()).longValue() - this.startTime), null, null, "horizontal", 1536), false, 2, null);
    }
}
