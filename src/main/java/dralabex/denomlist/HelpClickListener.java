/*
 * Handles the toolbar's help action. It logs a click event with the view model's product and input
 * state, then opens customer support through the view model's router. It differs from
 * BackClickListener in the element name, the screen name in the last slot, and in navigating
 * through the fragment's NavController.
 */
package dralabex.denomlist;

import android.view.View;

import androidx.navigation.NavController;

import app.common.JsonFormats;
import app.provider.NavControllerHelper;
import app.tracker.BLTracker;
import app.tracking.route.ScreenRoutes;

import com.rensavan.smartsari.feature.game_credit.presentation.denom_list.PelbeTecDenomListFragment;
import com.rensavan.smartsari.feature.game_credit.presentation.denom_list.PelbeTecDenomListViewModel;
import com.rensavan.smartsari.lib.tracker_events.MitraphEventClick;

import checkout2.DenomListClickParam;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import preferencesfactory.DralaBexProduct;

public final class HelpClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    /**
     * The fragment that owns the toolbar. It supplies both the view model and the NavController.
     */
    public final PelbeTecDenomListFragment this$0;

    public HelpClickListener(PelbeTecDenomListFragment pelbeTecDenomListFragment) {
        super(1);
        this.this$0 = pelbeTecDenomListFragment;
    }

    @Override
    public Unit invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        PelbeTecDenomListViewModel pelbeTecDenomListViewModel = this.this$0.requireViewModel();
        ScreenRoutes screenRoutes = ScreenRoutes.INSTANCE;
        // The last slot of the event carries the customer support popup's name, not the home
        // screen's name.
        String name = ScreenRoutes.customerSupportPopup.getName();
        BLTracker.EventSender eventSender = pelbeTecDenomListViewModel.analyticsTracker;
        String name2 = ScreenRoutes.pelbeTecCredits.getName();
        DralaBexProduct dralaBexProduct = pelbeTecDenomListViewModel.sessionPref;
        String str = dralaBexProduct.productCode;
        String str2 = pelbeTecDenomListViewModel.selectedInputValue;
        // A null input value or label is sent as an empty string.
        if (str2 == null) {
            str2 = "";
        }
        String str3 = pelbeTecDenomListViewModel.selectedInputLabel;
        if (str3 == null) {
            str3 = "";
        }
        String productName = dralaBexProduct.getProductName();
        JsonFormats jsonFormats = JsonFormats.instance;
        DenomListClickParam denomListClickParam = pelbeTecDenomListViewModel.analyticsEvent;
        // Serializes the current analyticsEvent, whose denom fields come from the most recent
        // ProductItemClickAdapter call.
        String json = JsonFormats.iso8601Gson.toJson(denomListClickParam, new DenomSourceTypeToken().getType());
        Intrinsics.checkNotNullExpressionValue(json, "GSON.toJson(source, obje\u2026: TypeToken<T>() {}.type)");
        // The element name is help, with the credits screen name in the first slot.
        BLTracker.EventSender.DefaultImpls.sendDefault$default(eventSender, new MitraphEventClick(name2, str, str2, productName, json, "help", null, str3, name), false, 2, null);
        PelbeTecDenomListViewModel pelbeTecDenomListViewModel2 = this.this$0.requireViewModel();
        // The NavController is looked up at tap time, after the event has been sent.
        NavController navController = NavControllerHelper.findNavController(this.this$0);
        pelbeTecDenomListViewModel2.customerSupportRouter.routeCustomerSupport(navController);
        return Unit.INSTANCE;
    }
}
