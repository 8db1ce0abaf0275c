/*
 * Handles the navigation bar's back click on the product list. It sends one tracking event whose
 * label, route and source depend on whether the product is available, then asks the host activity
 * to go back. For an available product the event is labelled back, with a homepageLogin route and
 * a freshly serialised click source. Otherwise it is labelled game_credits_back, with a
 * homepageNonLogin route and the view model's source JSON. In both cases the referrer screen and
 * URL are sent as empty strings when null.
 */
package dralabex;

import android.view.View;

import androidx.activity.ComponentActivity;

import checkout2.GameSearchClickParam;

import com.rensavan.smartsari.feature.game_credit.presentation.product_list.PelbeTecProductListFragment;
import com.rensavan.smartsari.feature.game_credit.presentation.product_list.PelbeTecProductListViewModel;
import com.rensavan.smartsari.lib.tracker_events.MitraphEventClick;

import app.common.JsonFormats;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.tracking.route.ScreenRoutes;

import app.tracker.BLTracker;

public final class OnBackClickHandler extends Lambda implements Function1
{
    public final PelbeTecProductListFragment this$0;

    public OnBackClickHandler(PelbeTecProductListFragment fragment)
    {
        super(1);
        this.this$0 = fragment;
    }

    @Override
    public Object invoke(Object it)
    {
        Intrinsics.checkNotNullParameter((View) it, "it");
        // The view model is fetched at click time, so the availability test sees the product as it
        // is when the user taps back.
        PelbeTecProductListViewModel viewModel = this.this$0.requireViewModel();
        java.lang.String routeName;
        if (viewModel.product.isAvailable())
        {
            ScreenRoutes routes = ScreenRoutes.INSTANCE;
            routeName = ScreenRoutes.homepageLogin.getRoute();
            GameSearchClickParam source = new GameSearchClickParam("click", (java.lang.String) null, (java.lang.String) null, (java.lang.String) null, 14);
            JsonFormats jsonFormats = JsonFormats.INSTANCE;
            // The click source is serialised with JsonFormats.iso8601Gson and the token's type,
            // matching the help branch of the toolbar action.
            java.lang.String eventSource = JsonFormats.iso8601Gson.toJson(source, new BackClickParamToken().type);
            Intrinsics.checkNotNullExpressionValue(eventSource, "GSON.toJson(source, obje\u2026: TypeToken<T>() {}.type)");
            BLTracker.EventSender.DefaultImpls.sendDefault$default(viewModel.eventSender, new MitraphEventClick(viewModel.getTrackingInfo().getId(), viewModel.product.name, viewModel.referrerScreen != null ? viewModel.referrerScreen : "", viewModel.product.category(), eventSource, "back", (java.lang.String) null, viewModel.referrerUrl != null ? viewModel.referrerUrl : "", routeName), false, 2, null);
        } else
        {
            ScreenRoutes routes = ScreenRoutes.INSTANCE;
            routeName = ScreenRoutes.homepageNonLogin.getRoute();
            java.lang.String eventSource = viewModel.getSourceJson();
            BLTracker.EventSender.DefaultImpls.sendDefault$default(viewModel.eventSender, new MitraphEventClick(viewModel.getTrackingInfo().getId(), viewModel.product.name, viewModel.referrerScreen != null ? viewModel.referrerScreen : "", viewModel.product.category(), eventSource, "game_credits_back", (java.lang.String) null, viewModel.referrerUrl != null ? viewModel.referrerUrl : "", routeName), false, 2, null);
        }

        // getActivity returns null once the fragment is detached. The event has still been sent,
        // but no back press happens.
        ComponentActivity activity = this.this$0.getActivity();
        if (activity != null)
        {
            activity.onBackPressed();
        }

        return Unit.INSTANCE;
    }
}
