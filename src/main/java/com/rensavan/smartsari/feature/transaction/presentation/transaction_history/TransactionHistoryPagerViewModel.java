/*
 * Holds the transaction-history screen state: the back-to-home flag, the referrer screen and URL,
 * and the fixed history route. It exposes this state through ScreenReferrerHost for referrer
 * restoring and tracking. trackScreenClick$default builds a MitraphEventClick from the route name,
 * the session, the referrer fields and the user identity, then sends it through the tracker.
 */
package com.rensavan.smartsari.feature.transaction.presentation.transaction_history;

import androidx.lifecycle.ViewModel;

import preferencesfactory.DralaBexProduct;

import com.rensavan.smartsari.lib.tracker_events.MitraphEventClick;

import kotlin.jvm.internal.Intrinsics;

import app.tracker.BLTracker;

import app.transaction2.UiAction;

import app.tracking.route.ScreenReferrerHost;
import app.tracking.route.ScreenRoute;
import app.tracking.route.ScreenRoutes;

import app.navigation.actions.UrlNavigator;

public final class TransactionHistoryPagerViewModel extends ViewModel implements ScreenReferrerHost {
    /**
     * Set by the fragment from its arguments; true makes the fragment install its back-to-web-page
     * callback.
     */
    public boolean shouldForceBackToHome;
    public final DralaBexProduct sessionPref;
    public final BLTracker.EventSender tracker;
    public final ScreenRoute screenRoute;
    public final String trackingVersion;
    /**
     * Serves as both the referrer screen and the value of getScreenName.
     */
    public String previousScreen;
    public String sourceSection;
    public final UrlNavigator repository;

    public TransactionHistoryPagerViewModel(UrlNavigator repository, DralaBexProduct sessionPref, BLTracker.EventSender tracker) {
        super();
        this.repository=repository;
        this.sessionPref=sessionPref;
        this.tracker=tracker;
        ScreenRoutes routes = ScreenRoutes.INSTANCE;
        // Fixed route whose name is the current screen in every click event and whose name and URL
        // are used by the back navigation.
        screenRoute = ScreenRoutes.historyHome;
        // Returned as the screen source.
        trackingVersion = "v.1";
    }

    @Override
    public BLTracker.EventSender getTracker() {
        return tracker;
    }

    @Override
    public String getReferrerScreen() {
        return previousScreen;
    }

    @Override
    public void setReferrerScreen(String s) {
        previousScreen = s;
    }

    @Override
    public String getReferrerUrl() {
        return sourceSection;
    }

    @Override
    public void setReferrerUrl(String s) {
        sourceSection = s;
    }

    @Override
    public ScreenRoute getScreenRoute() {
        return screenRoute;
    }

    @Override
    public DralaBexProduct getScreenInfo() {
        return sessionPref;
    }

    @Override
    public String getScreenSource() {
        return trackingVersion;
    }

    public String resolveReferrer() {
        return ScreenReferrerHost.ScreenReferrerHelper.getFirstJourneyJson(this);
    }

    @Override
    public String getScreenName() {
        // Returns the referrer screen, not the route name.
        return previousScreen;
    }

    /**
     * Only bit 2 of the mask is checked. Without that bit, targetScreen must be non-null or
     * checkNotNullParameter throws.
     */
    public static void trackScreenClick$default(TransactionHistoryPagerViewModel viewModel, UiAction action, String targetScreen, String eventLabel, int mask) {
        // bit 2 of the mask selects the current screen as the target screen
        if((mask & 2) != 0) {
            targetScreen = viewModel.screenRoute.getName();
        }
        Intrinsics.checkNotNullParameter(targetScreen, "targetScreen");
        BLTracker.EventSender tracker = viewModel.tracker;
        String currentScreen = viewModel.screenRoute.getName();
        DralaBexProduct pref = viewModel.sessionPref;
        String sessionId = pref.sessionId;
        String prevScreen = viewModel.previousScreen;
        // Null referrer fields are sent as empty strings, so the event never receives null for
        // them.
        if(prevScreen == null) {
            prevScreen = "";
        }
        String referrerUrl = viewModel.sourceSection;
        if(referrerUrl == null) {
            referrerUrl = "";
        }
        String userId = pref.getIdentity();
        String actionName = action.name;
        String actionValue = action.value;
        // The fifth event field is passed as null. send$default gets false with mask 2.
        BLTracker.EventSender.DefaultImpls.send$default(tracker, new MitraphEventClick(currentScreen, sessionId, prevScreen, userId, null, actionName, actionValue, referrerUrl, targetScreen), false, 2, null);
    }

}
