/*
 * Handles a click on the denom list's next button. It reads the fragment's view model at click
 * time. When a product is selected, it sends a "next"/"success" click event and navigates to
 * checkout with that product. Otherwise it sends only a "next"/"fail" event and stays on the
 * screen. Both events carry the session id, the user role, the selected input value and label, and
 * the view model's analyticsEvent serialized to JSON.
 */
package dralabex.denomlist;

import android.view.View;

import androidx.navigation.NavController;

import app.navigation.actions.FormNavigator;
import com.rensavan.smartsari.feature.game_credit.presentation.denom_list.PelbeTecDenomListFragment;
import com.rensavan.smartsari.feature.game_credit.presentation.denom_list.PelbeTecDenomListViewModel;
import com.rensavan.smartsari.lib.tracker_events.MitraphEventClick;
import app.common.JsonFormats;
import app.provider.NavControllerHelper;
import dralabex.model.DralaBex;
import app.tracking.route.ScreenRoute;
import app.tracking.route.ScreenRoutes;
import preferencesfactory.DralaBexProduct;
import app.tracker.BLTracker;

public final class DenomNextClickHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final PelbeTecDenomListFragment $fragment;

    public DenomNextClickHandler(PelbeTecDenomListFragment fragment) {
        super(1);
        this.$fragment = fragment;
    }

    @Override
    public Object invoke(Object o) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) o, "it");

        PelbeTecDenomListViewModel viewModel = $fragment.requireViewModel();
        // Looked up before branching, although only the success path navigates with it.
        NavController nc = NavControllerHelper.findNavController($fragment);
        DralaBex selectedDenom = viewModel.state.selectedProduct;
        if (selectedDenom != null) {
            // In this branch the event's last field is the checkout route name, while the fail
            // branch uses the credits route name there.
            String str = ScreenRoutes.pelbeTecCheckout.getName();
            BLTracker.EventSender eventSender = viewModel.analyticsTracker;
            ScreenRoute creditsRoute = ScreenRoutes.pelbeTecCredits;
            String str2 = creditsRoute.getName();
            DralaBexProduct sessionPref = viewModel.sessionPref;
            String str3 = sessionPref.id;
            String str4 = viewModel.selectedInputValue;
            // A null input value or label is sent as an empty string, so neither event field is
            // null.
            String str44 = str4 == null ? "" : str4;
            String temp = viewModel.selectedInputLabel;
            if (temp == null) temp = "";

            MitraphEventClick e = new MitraphEventClick(str2, str3, str44, sessionPref.getUserRole(), JsonFormats.iso8601Gson.toJson(viewModel.analyticsEvent, new DenomSourceTypeToken().getType()), "next", "success", temp, str);

            // Mask 2 leaves the boolean argument at its default, so the false passed here is not
            // used.
            BLTracker.EventSender.DefaultImpls.sendDefault(eventSender, e, false, 2, null);

            FormNavigator formNavigator = viewModel.productRepository;
            PelbeTecDenomListViewModel.ViewState state = viewModel.state;
            String str6 = state.pelbeTecName;
            // A missing name or image URL is passed to checkout as an empty string.
            if (str6 == null) {
                str6 = "";
            }
            String str7 = state.pelbeTecImageUrl;
            if (str7 == null) {
                str7 = "";
            }
            String str8 = str7;
            // Passes the credits route name and URL along with the product's id, description,
            // title, selling price and normal price.
            formNavigator.navigateToCheckout(nc, str6, str8, selectedDenom.id, selectedDenom.description, selectedDenom.title, selectedDenom.sellingPrice, selectedDenom.normalPrice, creditsRoute.getName(), creditsRoute.getUrl());

        } else {

            // No product selected: only the failure event is sent and no navigation happens.
            ScreenRoute creditsRoute = ScreenRoutes.pelbeTecCredits;
            String str = creditsRoute.getName();
            BLTracker.EventSender eventSender = viewModel.analyticsTracker;
            String str2 = creditsRoute.getName();
            DralaBexProduct sessionPref = viewModel.sessionPref;
            String str3 = sessionPref.id;
            String str4 = viewModel.selectedInputValue;
            String str44 = str4 == null ? "" : str4;
            String temp = viewModel.selectedInputLabel;
            if (temp == null) temp = "";

            MitraphEventClick e = new MitraphEventClick(str2, str3, str44, sessionPref.getUserRole(), JsonFormats.iso8601Gson.toJson(viewModel.analyticsEvent, new DenomSourceTypeToken().getType()), "next", "fail", temp, str);

            BLTracker.EventSender.DefaultImpls.sendDefault(eventSender, e, false, 2, null);
        }

        return kotlin.Unit.INSTANCE;
    }
}
