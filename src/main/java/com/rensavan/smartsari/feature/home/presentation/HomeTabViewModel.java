/*
 * Holds the home tab's navigation state and reports navigation clicks to the tracker. The
 * constructor restores a navigation stack from the saved state and fixes two homepage routes,
 * starting currentTheme on the logged-in homepage route. trackNavigationClick builds one of two
 * click events from the current route, the session, the last source and page names and the clicked
 * label, and it chooses the event by whether currentTheme is one of the homepage routes.
 */
package com.rensavan.smartsari.feature.home.presentation;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.ui.cards.CardActionsView;
import app.common.JsonFormats;
import app.common.SingleLiveEvent;
import app.navigation.actions.WebNavigator;
import app.tracker.BLTracker;
import app.tracking.route.ScreenRoute;
import app.tracking.route.ScreenRoutes;
import tracking.label.TrackingLabel;
import app.userprops.UserTypeAttribute;
import app.user.usecase.CheckUpdateUserConsentUseCase;

import preferencesfactory.DralaBexProduct;

import com.rensavan.smartsari.feature.home.tracker.MitraphHomepageClick;
import com.rensavan.smartsari.lib.tracker_events.MitraphEventClick;

import kotlin.jvm.functions.Function0;

import java.util.List;

import navstack.NavStack;

import kotlin.collections.EmptyList;

import kotlin.coroutines.CoroutineContext;

public final class HomeTabViewModel extends ViewModel {
    public final DralaBexProduct sessionPref;

    public final BLTracker.EventSender tracker;

    public final CheckUpdateUserConsentUseCase kycNavigation;

    public final CoroutineContext tabNavigator;

    public final CardActionsView userInfoUseCase;

    public final WebNavigator homeNavigation;

    public final Function0<UserTypeAttribute> userTypeMapper;

    public final SavedStateHandle savedStateHandle;

    public final ScreenRoute defaultTheme;

    public final ScreenRoute fallbackTheme;

    /**
     * The route the tab is on; trackNavigationClick compares it against both homepage routes to
     * choose the event kind.
     */
    public ScreenRoute currentTheme;

    public boolean isLoading;

    /**
     * Sent in click events as the last page and the source; either may be null.
     */
    public String lastPageName;

    public String lastSourceName;

    public final SingleLiveEvent<Integer> tabIndexEvents;

    public final NavStack navStack;

    public Integer lastTabIndex;

    public HomeTabViewModel(SavedStateHandle savedStateHandle, CardActionsView userInfoUseCase, WebNavigator homeNavigation, CheckUpdateUserConsentUseCase kycNavigation, CoroutineContext tabNavigator, BLTracker.EventSender tracker, DralaBexProduct sessionPref, Function0<UserTypeAttribute> userTypeMapper) {
        super();
        // Only these two arguments are null-checked; the rest are stored as given.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sessionPref, "sessionPref");
        this.savedStateHandle = savedStateHandle;
        this.userInfoUseCase = userInfoUseCase;
        this.homeNavigation = homeNavigation;
        this.kycNavigation = kycNavigation;
        this.tabNavigator = tabNavigator;
        this.tracker = tracker;
        this.sessionPref = sessionPref;
        this.userTypeMapper = userTypeMapper;
        this.tabIndexEvents = new SingleLiveEvent<>();
        // Restores the navigation stack from the saved "stack" entry. When that entry is absent,
        // EmptyList.INSTANCE is the starting list.
        List list = (List) savedStateHandle.get("stack");
        this.navStack = new NavStack(list == null ? EmptyList.INSTANCE : list);
        ScreenRoutes routes = ScreenRoutes.INSTANCE;
        this.defaultTheme = ScreenRoutes.homepageNonLogin;
        this.fallbackTheme = ScreenRoutes.homepageLogin;
        // currentTheme starts on the logged-in homepage route, so until it is reassigned every
        // click takes the homepage-event path.
        this.currentTheme = fallbackTheme;
    }

    public final void trackNavigationClick(TrackingLabel label, String targetScreen) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(targetScreen, "targetScreen");
        // Screens other than the two homepage routes send the generic click event with the user type attached
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.currentTheme, fallbackTheme) && !kotlin.jvm.internal.Intrinsics.areEqual(this.currentTheme, defaultTheme)) {
            BLTracker.EventSender sender = this.tracker;
            String themeName = this.currentTheme.getName();
            DralaBexProduct session = sessionPref;
            String sessionId = session.sessionId;
            String lastSource = this.lastSourceName;
            // A missing source becomes an empty string, while lastPageName is passed on as is and
            // may be null.
            String source = lastSource == null ? "" : lastSource;
            String lastPage = lastPageName;
            String labelValue = label.label;
            String subLabelValue = label.subLabel;
            String accountId = session.getAccountId();
            JsonFormats formats = JsonFormats.instance;
            // The user type is fetched anew on each click and serialized to JSON through the type
            // token, so the event carries it as text.
            Object userType = userTypeMapper.invoke();
            String userTypeJson = JsonFormats.GSON.toJson(userType, new HomeTabUserTypeToken().getType());
            BLTracker.EventSender.DefaultImpls.sendDefault(sender, new MitraphEventClick(themeName, sessionId, source, accountId, userTypeJson, labelValue, subLabelValue, lastPage, targetScreen), false, 2, null);
            return;
        }
        BLTracker.EventSender sender = this.tracker;
        String themeName = this.currentTheme.getName();
        DralaBexProduct session = sessionPref;
        String sessionId = session.sessionId;
        String lastSource = this.lastSourceName;
        String source = lastSource == null ? "" : lastSource;
        String lastPage = lastPageName;
        String labelValue = label.label;
        String subLabelValue = label.subLabel;
        String accountId = session.getAccountId();
        // Homepage clicks carry the fixed section name "navbar" and no user type; the other
        // literal arguments go to the event unchanged.
        BLTracker.EventSender.DefaultImpls.sendDefault(sender, new MitraphHomepageClick(themeName, sessionId, source, accountId, labelValue, subLabelValue, 0, null, "navbar", 0, lastPage, targetScreen), false, 2, null);
    }
}
