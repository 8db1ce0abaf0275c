/*
 * Holds screen identity and referrer data for the withdraw destination screen and turns tab clicks
 * into tracking events. The constructor sets the route to WALLET_WITHDRAW_DESTINATION and the
 * source to "v.1", and creates fresh params. The referrer setters are filled from the fragment's
 * arguments through ScreenReferrerHost. trackTabSelected$default fills in any defaulted arguments
 * and serialises the params with Gson. It then sends a MitraphEventClick built from the route
 * name, session id, device id, referrer fields and the click action's name and param.
 */
package com.rensavan.smartsari.feature.wallet.presentation.withdraw_destination;

import androidx.lifecycle.SavedStateHandle;

import analytics2.WalletClickAction;
import analytics2.WalletWithdrawDestinationParams;

import app.event.EventBridge;

import app.common.JsonFormats;

import app.navigation.actions.ReferralNavigator;
import app.navigation.actions.ScreenNavigator;

import preferencesfactory.DralaBexProduct;

import app.tracker.BLTracker;

import app.tracking.route.ScreenReferrerHost;
import app.tracking.route.ScreenRoute;
import app.tracking.route.ScreenRoutes;

import app.viewmodel.StateViewModel;

import com.rensavan.smartsari.lib.tracker_events.MitraphEventClick;

import kotlin.jvm.internal.Intrinsics;

import wallet.WithdrawDestinationParamsTypeToken;

public final class WithdrawDestinationViewModel extends StateViewModel<WithdrawDestinationViewModel.ViewState> implements ScreenReferrerHost {
    public final ReferralNavigator dataSource;

    /**
     * Carries no data; the saved state handle is accepted but not stored.
     */
    public static final class ViewState implements EventBridge {
        public ViewState(SavedStateHandle savedStateHandle) {
        }
    }
    public final ScreenNavigator session;
    public final DralaBexProduct sessionPreferences;
    public final BLTracker.EventSender tracker;
    public final ScreenRoute screenNameProvider;
    /**
     * Fixed source string returned by getScreenSource.
     */
    public final String VERSION;
    public String referrer;
    public String origin;
    /**
     * Params sent whenever a caller sets bit 4 of the mask.
     */
    public WalletWithdrawDestinationParams params;

    public WithdrawDestinationViewModel(
            SavedStateHandle savedStateHandle,
            ReferralNavigator referralNavigator,
            ScreenNavigator screenNavigator,
            DralaBexProduct sessionPref,
            BLTracker.EventSender eventSender
    ) {
        super(new WithdrawDestinationViewModel.ViewState(savedStateHandle));
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Intrinsics.checkNotNullParameter(sessionPref, "sessionPref");
        this.dataSource = referralNavigator;
        this.session = screenNavigator;
        this.sessionPreferences = sessionPref;
        this.tracker = eventSender;
        ScreenRoutes screenRoutes = ScreenRoutes.INSTANCE;
        this.screenNameProvider = ScreenRoutes.WALLET_WITHDRAW_DESTINATION;
        this.VERSION = "v.1";
        this.params = new WalletWithdrawDestinationParams(null, null, null, 7);
    }

    @Override
    public BLTracker.EventSender getTracker() {
        return this.tracker;
    }

    @Override
    public String getReferrerScreen() {
        return this.origin;
    }

    @Override
    public DralaBexProduct getScreenInfo() {
        return this.sessionPreferences;
    }

    @Override
    public String getScreenSource() {
        return this.VERSION;
    }

    @Override
    public ScreenRoute getScreenRoute() {
        return this.screenNameProvider;
    }

    @Override
    public String getScreenName() {
        return this.referrer;
    }

    @Override
    public void setReferrerScreen(String str) {
        this.referrer = str;
    }

    @Override
    public void setReferrerUrl(String str) {
        this.origin = str;
    }

    @Override
    public String getReferrerUrl() {
        // Computed by ScreenReferrerHelper from this host's state each time, not stored.
        return ScreenReferrerHost.ScreenReferrerHelper.getFirstJourneyJson(this);
    }

    /** trackTabSelected$default under the name the help and back handlers call. */
    public static void trackTabSelected(WithdrawDestinationViewModel withdrawDestinationViewModel, WalletClickAction walletClickAction,
            String targetScreen, WalletWithdrawDestinationParams walletWithdrawDestinationParams, int i) {
        // Passes every argument through unchanged, so the same mask rules apply.
        trackTabSelected$default(withdrawDestinationViewModel, walletClickAction, targetScreen, walletWithdrawDestinationParams, i);
    }

    public static void trackTabSelected$default(
            WithdrawDestinationViewModel withdrawDestinationViewModel,
            WalletClickAction walletClickAction,
            String targetScreen,
            WalletWithdrawDestinationParams walletWithdrawDestinationParams,
            int i
    ) {
        // Bit 2 replaces targetScreen with the route name; a caller that passes null without this
        // bit fails the null check below.
        if ((i & 2) != 0) {
            targetScreen = withdrawDestinationViewModel.screenNameProvider.getName();
        }
        // Bit 4 does the same for params, using the stored params; with mask 6 both defaults
        // apply.
        if ((i & 4) != 0) {
            walletWithdrawDestinationParams = withdrawDestinationViewModel.params;
        }

        Intrinsics.checkNotNullParameter(targetScreen, "targetScreen");
        Intrinsics.checkNotNullParameter(walletWithdrawDestinationParams, "params");
        BLTracker.EventSender tracker = withdrawDestinationViewModel.tracker;
        String currentScreen = withdrawDestinationViewModel.screenNameProvider.getName();
        DralaBexProduct sessionPref = withdrawDestinationViewModel.sessionPreferences;
        String sessionToken = sessionPref.sessionId;

        String referrer = withdrawDestinationViewModel.referrer;
        // A missing referrer is sent as an empty string, but origin is passed as it is and may be
        // null.
        if (referrer == null) {
            referrer = "";
        }

        String origin = withdrawDestinationViewModel.origin;
        String deviceId = sessionPref.getDeviceId();
        JsonFormats jsonFormats = JsonFormats.instance;
        // The type token gives Gson the full declared type of the params to serialise.
        String json = JsonFormats.gson.toJson(walletWithdrawDestinationParams, new WithdrawDestinationParamsTypeToken().getType());
        Intrinsics.checkNotNullExpressionValue(json, "GSON.toJson(source, obje\u2026: TypeToken<T>() {}.type)");
        // The click action's name and param become the event's click source and parameter.
        String clickSource = walletClickAction.name;
        String clickParam = walletClickAction.param;

        MitraphEventClick event = new MitraphEventClick(
                currentScreen,
                sessionToken,
                referrer,
                deviceId,
                json,
                clickSource,
                clickParam,
                origin,
                targetScreen
        );
        // Mask 2 marks the boolean argument as defaulted, so the sender's own default applies in
        // place of the false passed here.
        BLTracker.EventSender.DefaultImpls.send$default(tracker, event, false, 2, null);
    }

}
