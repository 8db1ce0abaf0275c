/*
 * Handles a click on the product list's toolbar action by picking one of three paths from the view
 * model's login and verification state. Each path sends one click event to the tracker and then
 * acts. The event carries the tracking id, product name and category, referrer screen and URL, a
 * source JSON, an action label and a route. Logged-out users go through the navigator to a detail
 * screen. Verified users with no pending verification open a help page. Everyone else navigates
 * up.
 */
package dralabex;

import android.content.Context;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import checkout2.GameSearchClickParam;

import com.rensavan.smartsari.feature.game_credit.presentation.product_list.PelbeTecProductListFragment;
import com.rensavan.smartsari.feature.game_credit.presentation.product_list.PelbeTecProductListViewModel;
import com.rensavan.smartsari.feature.game_credit.presentation.product_list.Hilt_PelbeTecProductListFragment;
import com.rensavan.smartsari.lib.tracker_events.MitraphEventClick;

import app.ui.cards.CardActionsView;

import app.common.JsonFormats;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.navigation.actions.ScreenNavigator;

import app.tracking.route.ScreenRoutes;

import app.tracker.BLTracker;

public final class ActionClickHandler extends Lambda implements Function1
{
    public final PelbeTecProductListFragment this$0;

    public ActionClickHandler(PelbeTecProductListFragment fragment)
    {
        super(1);
        this.this$0 = fragment;
    }

    @Override
    public Object invoke(Object it)
    {
        Intrinsics.checkNotNullParameter((View) it, "it");
        // The view model is fetched here, at click time rather than when the action was bound, so
        // the branch test reads the state as it is when the user taps.
        PelbeTecProductListViewModel viewModel = this.this$0.requireViewModel();
        Hilt_PelbeTecProductListFragment fragment = this.this$0;
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        PelbeTecProductListViewModel.ViewState viewState = viewModel.state;
        java.lang.String routeName;
        // Branch order matters. Login is tested first, so a logged-out user never reaches the
        // verification test. The middle branch needs both isVerified and no pending verification.
        if (!viewState.loggedIn)
        {
            ScreenRoutes routes = ScreenRoutes.INSTANCE;
            routeName = ScreenRoutes.register.getRoute();
            java.lang.String eventSource = viewModel.getSourceJson();
            // Referrer screen and URL fall back to empty strings, so the event never carries null
            // for them. The event is sent before navigation, so it is already recorded if the
            // navigation call fails.
            BLTracker.EventSender.DefaultImpls.sendDefault$default(viewModel.eventSender, new MitraphEventClick(viewModel.getTrackingInfo().getId(), viewModel.product.name, viewModel.referrerScreen != null ? viewModel.referrerScreen : "", viewModel.product.category(), eventSource, "game_credits_register_now", (java.lang.String) null, viewModel.referrerUrl != null ? viewModel.referrerUrl : "", routeName), false, 2, null);
            ScreenNavigator navigator = viewModel.navigator;
            NavController controller = NavHostFragment.findNavController(fragment);
            Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
            // The tracking id and source name from the same tracking info as the event are passed
            // to the navigator, and the remaining optional argument is left at the navigator's
            // default.
            ScreenNavigator.ScreenNavigatorDefaults.navigateToDetailWithDefaults$default(navigator, controller, viewModel.getTrackingInfo().getId(), viewModel.getTrackingInfo().getSourceName(), null, 8, null);
        } else if (viewState.isVerified() && !viewModel.isVerificationPending())
        {
            ScreenRoutes routes = ScreenRoutes.INSTANCE;
            // This branch is reached only when the user is logged in, verified and has no
            // verification pending. The route string is used only inside the tracking event,
            // because this branch opens a help page rather than navigating by route.
            routeName = ScreenRoutes.kycEntry.getRoute();
            java.lang.String eventSource = viewModel.getSourceJson();
            BLTracker.EventSender.DefaultImpls.sendDefault$default(viewModel.eventSender, new MitraphEventClick(viewModel.getTrackingInfo().getId(), viewModel.product.name, viewModel.referrerScreen != null ? viewModel.referrerScreen : "", viewModel.product.category(), eventSource, "game_credits_verify_now", (java.lang.String) null, viewModel.referrerUrl != null ? viewModel.referrerUrl : "", routeName), false, 2, null);
            // getContext returns null when the fragment is not attached. In that case the event
            // has still been sent, but no help page opens.
            Context context = fragment.getContext();
            if (context != null)
            {
                CardActionsView cardActions = viewModel.cardActions;
                NavController controller = NavHostFragment.findNavController(fragment);
                Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
                cardActions.openHelpPage(context, controller);
            }

        } else
        {
            // Fallback for logged-in users who are either unverified or still have a verification
            // pending.
            ScreenRoutes routes = ScreenRoutes.INSTANCE;
            routeName = ScreenRoutes.customerSupportPopup.getRoute();
            // Unlike the other two branches, which reuse the view model's source JSON, this one
            // builds a new click parameter and serialises it with JsonFormats.iso8601Gson, using
            // the token type for the exact generic type.
            GameSearchClickParam source = new GameSearchClickParam("click", (java.lang.String) null, (java.lang.String) null, (java.lang.String) null, 14);
            JsonFormats jsonFormats = JsonFormats.INSTANCE;
            java.lang.String eventSource = JsonFormats.iso8601Gson.toJson(source, new HelpClickParamToken().type);
            Intrinsics.checkNotNullExpressionValue(eventSource, "GSON.toJson(source, obje\u2026: TypeToken<T>() {}.type)");
            BLTracker.EventSender.DefaultImpls.sendDefault$default(viewModel.eventSender, new MitraphEventClick(viewModel.getTrackingInfo().getId(), viewModel.product.name, viewModel.referrerScreen != null ? viewModel.referrerScreen : "", viewModel.product.category(), eventSource, "help", (java.lang.String) null, viewModel.referrerUrl != null ? viewModel.referrerUrl : "", routeName), false, 2, null);
            ScreenNavigator navigator = viewModel.navigator;
            NavController controller = NavHostFragment.findNavController(fragment);
            Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
            // This path only pops back through the navigator; no new screen is pushed.
            navigator.navigateUp(controller);
        }

        return Unit.INSTANCE;
    }
}
