/*
 * Handles taps on the bills list action button. It decides from the view model's state at tap time
 * what happens, and it logs a click event before acting. A user who is not logged in triggers a
 * screen-navigator navigation tracked with the register route. A logged-in user whose KYC is
 * pending while KYC is not enabled gets the KYC help page. Every other user is taken back one
 * screen. Each branch builds the same event shape from the view model's referrer, session and
 * search fields; the branches differ only in screen info, action label and route.
 */
package app.bills.list;

import android.content.Context;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.checkout.SearchClickParam;
import app.common.JsonFormats;
import app.navigation.actions.ScreenNavigator;
import app.tracker.AnalyticsTracker;
import app.tracking.route.ScreenRoutes;

import com.rensavan.smartsari.feature.bills.presentation.product_list.BillsProductListFragment;
import com.rensavan.smartsari.feature.bills.presentation.product_list.BillsProductListViewModel;
import com.rensavan.smartsari.lib.tracker_events.MitraphEventClick;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.lang.reflect.Type;

import kotlin.Unit;

/**
 * Keeps only the fragment. The view model is looked up on every tap through requireViewModel, so a
 * later login or KYC change takes effect without rebuilding the handler.
 */
public final class BillsClickHandler extends Lambda implements Function1 {

    public final BillsProductListFragment fragment;

    // View -> Unit
    @Override
    public Object invoke(Object obj) {
        // The tapped view must be non-null but is otherwise unused.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) obj, "it");

        final BillsProductListViewModel viewModel = this.fragment.requireViewModel();
        final BillsProductListFragment fragment = this.fragment;

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "fragment");
        // Order matters: login is tested first, so the KYC test only runs for a logged-in user,
        // and any remaining case falls through to the help branch.
        if (!viewModel.state.isLoggedIn) {
            ScreenRoutes.INSTANCE.getClass();
            // Route of the screen the click leads to, sent as the event's last argument.
            String route = ScreenRoutes.register.getTracker();
            String screenInfo = viewModel.getScreenName();
            AnalyticsTracker.EventSender eventSender = viewModel.analyticsSource;

            String referrerTracker = viewModel.getScreenReferrer().getTracker();
            String str2 = viewModel.sessionPreferences.getAccountId();
            String str3 = viewModel.searchText;
            // A null search text or category is sent as an empty string; each branch repeats this
            // substitution.
            if (str3 == null) {
                str3 = "";
            }
            String str4 = viewModel.selectedCategory;
            if (str4 == null) {
                str4 = "";
            }
            // The event is sent before navigating. The label bills_register_now distinguishes it
            // from the verify and help clicks.
            AnalyticsTracker.EventSender.DefaultImpls.sendDefaultClickEvent$default(eventSender, new MitraphEventClick(referrerTracker, str2, str3, viewModel.sessionPreferences.getSessionToken(), screenInfo, "bills_register_now", null, str4, route), false, 2, null);

            // Passes the current screen's referrer tracker and screen name along with the
            // navigation.
            ScreenNavigator.ScreenNavigatorDefaults.navigateToDetailWithDefaults$default(
                    viewModel.resourceProvider,
                    NavHostFragment.findNavController(fragment),
                    viewModel.getScreenReferrer().getTracker(),
                    viewModel.getScreenReferrer().getScreenName(), null, 8, null
            );
        } else if (viewModel.state.isKycPending() && !viewModel.isKycEnabled()) {
            ScreenRoutes.INSTANCE.getClass();
            String route = ScreenRoutes.kycEntry.getTracker();
            String screenInfo = viewModel.getScreenName();
            AnalyticsTracker.EventSender eventSender = viewModel.analyticsSource;

            String referrerTracker = viewModel.getScreenReferrer().getTracker();
            String str2 = viewModel.sessionPreferences.getAccountId();
            String str3 = viewModel.searchText;
            if (str3 == null) {
                str3 = "";
            }
            String str4 = viewModel.selectedCategory;
            if (str4 == null) {
                str4 = "";
            }
            AnalyticsTracker.EventSender.DefaultImpls.sendDefaultClickEvent$default(eventSender, new MitraphEventClick(referrerTracker, str2, str3, viewModel.sessionPreferences.getSessionToken(), screenInfo, "bills_verify_now", null, str4, route), false, 2, null);

            // A detached fragment has no context; in that case the event is still sent but the
            // help page is not opened.
            Context context = this.fragment.getContext();
            if (context != null) {
                viewModel.getKycNavigator().openHelpPage(context, NavHostFragment.findNavController(fragment));
            }
        } else {
            ScreenRoutes.INSTANCE.getClass();
            String route = ScreenRoutes.customerSupportPopup.getTracker();

            // In this branch the screen info is not the screen name but a JSON string of this
            // click parameter. It is serialized with the TypeToken's type so that Gson uses the
            // declared SearchClickParam type.
            SearchClickParam data = new SearchClickParam("click", null, null, 6);
            Type rawType = new ClickEventTypeTokenTwo().getType();
            String screenInfo = JsonFormats.GSON.toJson(data, rawType);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(screenInfo, "GSON.toJson(source, obje\u2026: TypeToken<T>() {}.type)");
            AnalyticsTracker.EventSender eventSender = viewModel.analyticsSource;

            String referrerTracker = viewModel.getScreenReferrer().getTracker();
            String str2 = viewModel.sessionPreferences.getAccountId();
            String str3 = viewModel.searchText;
            if (str3 == null) {
                str3 = "";
            }
            String str4 = viewModel.selectedCategory;
            if (str4 == null) {
                str4 = "";
            }
            AnalyticsTracker.EventSender.DefaultImpls.sendDefaultClickEvent$default(eventSender, new MitraphEventClick(referrerTracker, str2, str3, viewModel.sessionPreferences.getSessionToken(), screenInfo, "help", null, str4, route), false, 2, null);

            ScreenNavigator screenNavigator = viewModel.resourceProvider;
            NavController findNavController = NavHostFragment.findNavController(fragment);
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(findNavController, "NavHostFragment.findNavController(this)");
            // The help case goes back one destination instead of opening a new screen.
            screenNavigator.navigateUp(findNavController);
        }
        return Unit.INSTANCE;
    }

    public BillsClickHandler(BillsProductListFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
