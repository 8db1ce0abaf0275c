/*
 * Holds tracking state for the verified-account popup and sends one click event per button press.
 * The screen route is fixed to kycVerifiedPopup and the source string to "v.1", while the
 * destination route in the event depends on login state. Referrer values come in through the
 * ScreenReferrerHost setters and are read back by trackVerifiedClick.
 */
package com.rensavan.smartsari.feature.kyc.presentation.dialog.verification;

import androidx.lifecycle.ViewModel;

import app.dialog5.DialogButton;
import app.tracker.BLTracker;
import app.tracking.route.ScreenReferrerHost;
import app.tracking.route.ScreenRoute;
import app.tracking.route.ScreenRoutes;

import com.rensavan.smartsari.lib.tracker_events.MitraphEventClick;

import preferencesfactory.DralaBexProduct;

public final class VerifiedAccountDialogViewModel extends ViewModel implements ScreenReferrerHost {
    public final BLTracker.EventSender analyticsTracker;
    public final ScreenRoute eventType;
    public final DralaBexProduct sessionPreferences;
    public final String version;
    public long startTimeMillis;
    public String sourceId;
    public String sourceName;

    public VerifiedAccountDialogViewModel(DralaBexProduct sessionPref, BLTracker.EventSender eventSender) {
        this.sessionPreferences = sessionPref;
        this.analyticsTracker = eventSender;
        this.eventType = ScreenRoutes.kycVerifiedPopup;
        this.version = "v.1";
    }

    public final void trackVerifiedClick(DialogButton dialogButton) {
        ScreenRoute screenRoute;
        // Logged-in sessions report homepageLogin as the destination route, and all others report
        // homepageNonLogin.
        if (this.sessionPreferences.isLoggedIn()) {
            screenRoute = ScreenRoutes.homepageLogin;
        } else {
            screenRoute = ScreenRoutes.homepageNonLogin;
        }
        ScreenRoute screenRoute2 = screenRoute;
        BLTracker.EventSender eventSender = this.analyticsTracker;
        String name = this.eventType.getName();
        String userName = this.sessionPreferences.sessionId;
        String str = this.sourceId;
        String str2 = this.sourceName;
        String sessionToken = this.sessionPreferences.getUi();
        String str3 = dialogButton.buttonId;
        String str4 = dialogButton.label;
        // A null sourceId is sent as an empty string, while a null sourceName is passed on
        // unchanged.
        if (str == null) {
            str = "";
        }
        // Kotlin default-argument masks: 16 sets bit 4, so the fifth constructor argument, given
        // here as null, takes its default. 2 sets bit 1, so the second parameter of send, given as
        // false, also takes its default.
        BLTracker.EventSender.DefaultImpls.send$default(eventSender, new MitraphEventClick(name, userName, str, sessionToken, null, str3, str4, str2, screenRoute2.getName(), 16), false, 2, null);
    }

    @Override
    public BLTracker.EventSender getTracker() {
        return this.analyticsTracker;
    }

    @Override
    public String getScreenName() {
        return this.sourceId;
    }

    @Override
    public DralaBexProduct getScreenInfo() {
        return this.sessionPreferences;
    }

    @Override
    public String getScreenSource() {
        return this.version;
    }

    @Override
    public ScreenRoute getScreenRoute() {
        return this.eventType;
    }

    @Override
    public String getReferrerScreen() {
        return this.sourceName;
    }

    @Override
    public void setReferrerScreen(String str) {
        // The referrer screen goes into sourceId, which getScreenName returns and the click event
        // sends as its third argument.
        this.sourceId = str;
    }

    @Override
    public String getReferrerUrl() {
        return this.sourceName;
    }

    @Override
    public void setReferrerUrl(String str) {
        // The referrer URL goes into sourceName, the value that both getReferrerScreen and
        // getReferrerUrl return and that the event carries after the button label.
        this.sourceName = str;
    }

    public String getReferrer() {
        return getReferrerScreen();
    }
}
