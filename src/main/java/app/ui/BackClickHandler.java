/*
 * Handles a back click on the price-list toolbar: it reports a click event named "e-load_back" to
 * the view model's tracker, then asks the hosting activity to go back. The event records which
 * homepage route the user lands on, chosen by login state, together with session and user details
 * taken from the view model.
 */
package app.ui;

import androidx.activity.ComponentActivity;

import com.rensavan.smartsari.feature.pricelist.presentation.PriceListFragment;
import com.rensavan.smartsari.feature.pricelist.presentation.PriceListViewModel;
import com.rensavan.smartsari.lib.tracker_events.MitraphEventClick;

import app.tracker.BLTracker;
import app.tracking.route.ScreenRoute;
import app.tracking.route.ScreenRoutes;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import preferencesfactory.DralaBexProduct;

public final class BackClickHandler extends Lambda implements Function1 {
    public final PriceListFragment this$0;

    public BackClickHandler(PriceListFragment priceListFragment) {
        super(1);
        this.this$0 = priceListFragment;
    }

    @Override
    public Object invoke(Object view) {
        PriceListViewModel model = this.this$0.requireViewModel();
        ScreenRoute screenRoute;
        // The target screen name depends on the current login flag: logged-in users map to
        // homepageLogin and everyone else to homepageNonLogin.
        if (model.state.isLoggedIn) {
            ScreenRoutes screenRoutes = ScreenRoutes.INSTANCE;
            screenRoute = ScreenRoutes.homepageLogin;
        } else {
            ScreenRoutes screenRoutes = ScreenRoutes.INSTANCE;
            screenRoute = ScreenRoutes.homepageNonLogin;
        }
        String screenName = screenRoute.getName();
        BLTracker.EventSender eventSender = model.tracker;
        String eventScreen = model.config.getTracker();
        DralaBexProduct sessionPref = model.sessionPref;
        String productCode = sessionPref.productCode;
        String token = model.token;
        // A null token or user id is replaced by an empty string before the event is built, so
        // those slots never carry null.
        String tokenOrEmpty = token == null ? "" : token;
        String userId = model.userId;
        String userIdOrEmpty = userId != null ? userId : "";
        String label = sessionPref.getLabel();
        String referrerUrl = model.getReferrerUrl();
        // mask 2: the second parameter keeps its default value
        BLTracker.EventSender.DefaultImpls.send$default(eventSender, new MitraphEventClick(eventScreen, productCode, tokenOrEmpty,
                label, referrerUrl, "e-load_back", null, userIdOrEmpty, screenName), false, 2, null);
        // getActivity can return null when the fragment is detached; in that case the event is
        // still sent but no back navigation happens.
        ComponentActivity activity = this.this$0.getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
        return Unit.INSTANCE;
    }
}
