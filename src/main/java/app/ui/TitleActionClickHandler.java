/*
 * Handles the nav-bar action button on the price list by sending users who still need onboarding
 * to their next step. Logged-out users get an "e-load_register_now" click event and are navigated
 * by the session helper; logged-in users whose KYC status is not "verified" get an
 * "e-load_verify_now" event and the help page from the data source. Verified, logged-in users fall
 * through both branches, so their click does nothing.
 */
package app.ui;

import android.content.Context;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.rensavan.smartsari.feature.pricelist.presentation.Hilt_PriceListFragment;
import com.rensavan.smartsari.feature.pricelist.presentation.PriceListFragment;
import com.rensavan.smartsari.feature.pricelist.presentation.PriceListViewModel;
import com.rensavan.smartsari.lib.tracker_events.MitraphEventClick;

import app.navigation.actions.ScreenNavigator;
import app.tracker.BLTracker;
import app.tracking.route.ScreenRoutes;
import app.ui.cards.CardActionsView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import preferencesfactory.DralaBexProduct;

public final class TitleActionClickHandler extends Lambda implements Function1 {
    public final PriceListFragment this$0;

    public TitleActionClickHandler(PriceListFragment priceListFragment) {
        super(1);
        this.this$0 = priceListFragment;
    }

    @Override
    public Object invoke(Object view) {
        PriceListViewModel model = this.this$0.requireViewModel();
        Hilt_PriceListFragment fragment = this.this$0;
        // The login flag and KYC status are read from model.state at click time, so the branch
        // reflects the state when the button is pressed, not when it was bound.
        PriceListViewModel.PriceListState state = model.state;
        if (!state.isLoggedIn) {
            // not registered yet: track the click and open registration
            ScreenRoutes screenRoutes = ScreenRoutes.INSTANCE;
            String screenName = ScreenRoutes.register.getName();
            BLTracker.EventSender eventSender = model.tracker;
            String eventScreen = model.config.getTracker();
            DralaBexProduct sessionPref = model.sessionPref;
            String productCode = sessionPref.productCode;
            String token = model.token;
            // A missing token or user id becomes an empty string in the event.
            String tokenOrEmpty = token != null ? token : "";
            String userId = model.userId;
            String userIdOrEmpty = userId != null ? userId : "";
            String label = sessionPref.getLabel();
            String referrerUrl = model.getReferrerUrl();
            BLTracker.EventSender.DefaultImpls.send$default(eventSender, new MitraphEventClick(eventScreen, productCode,
                    tokenOrEmpty, label, referrerUrl, "e-load_register_now", null, userIdOrEmpty, screenName), false, 2,
                    null);
            ScreenNavigator sessionHelper = model.sessionHelper;
            // The NavController is looked up from the fragment itself; findNavController throws if
            // the fragment is not inside a navigation host.
            NavController controller = NavHostFragment.findNavController(fragment);
            // The tracker and screen name from config go along as the caller details; mask 8 makes
            // the fourth argument, passed here as null, keep its default value.
            ScreenNavigator.ScreenNavigatorDefaults.navigateToDetailWithDefaults$default(sessionHelper, controller,
                    model.config.getTracker(), model.config.getScreenName(), null, 8, null);
        } else if (!Intrinsics.areEqual(state.kycStatus, "verified")) {
            // registered but not verified: track the click and open verification
            ScreenRoutes screenRoutes = ScreenRoutes.INSTANCE;
            String screenName = ScreenRoutes.kycEntry.getName();
            BLTracker.EventSender eventSender = model.tracker;
            String eventScreen = model.config.getTracker();
            DralaBexProduct sessionPref = model.sessionPref;
            String productCode = sessionPref.productCode;
            String token = model.token;
            String tokenOrEmpty = token != null ? token : "";
            String userId = model.userId;
            String userIdOrEmpty = userId != null ? userId : "";
            String label = sessionPref.getLabel();
            String referrerUrl = model.getReferrerUrl();
            BLTracker.EventSender.DefaultImpls.send$default(eventSender, new MitraphEventClick(eventScreen, productCode,
                    tokenOrEmpty, label, referrerUrl, "e-load_verify_now", null, userIdOrEmpty, screenName), false, 2,
                    null);
            // Without an attached context the event is still sent but the help page is not opened.
            Context context = fragment.getContext();
            if (context != null) {
                CardActionsView dataSource = model.dataSource;
                NavController controller = NavHostFragment.findNavController(fragment);
                dataSource.openHelpPage(context, controller);
            }
        }
        return Unit.INSTANCE;
    }
}
