/*
 * Handles the change-game action. It logs a click event from the view model's product and input
 * state, then sends the user to the product list through the view model's router. It takes no
 * arguments, so it fits a callback that passes no view.
 */
package dralabex.denomlist;

import com.rensavan.smartsari.feature.game_credit.presentation.denom_list.PelbeTecDenomListFragment;
import com.rensavan.smartsari.feature.game_credit.presentation.denom_list.PelbeTecDenomListViewModel;
import com.rensavan.smartsari.lib.tracker_events.MitraphEventClick;

import app.common.JsonFormats;
import app.tracker.BLTracker;
import app.tracking.route.ScreenRoutes;
import checkout2.DenomListClickParam;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import preferencesfactory.DralaBexProduct;

public final class ChangeGameClickListener extends Lambda<Unit> implements Function0<Unit> {
    public final PelbeTecDenomListFragment this$0;

    public ChangeGameClickListener(PelbeTecDenomListFragment pelbeTecDenomListFragment) {
        super(0);
        this.this$0 = pelbeTecDenomListFragment;
    }

    @Override
    public Unit invoke() {
        // requireViewModel is called here and again before routing. Both calls go through the same
        // fragment.
        PelbeTecDenomListViewModel pelbeTecDenomListViewModel = this.this$0.requireViewModel();
        ScreenRoutes screenRoutes = ScreenRoutes.INSTANCE;
        String name = ScreenRoutes.pelbeTecHome.getName();
        BLTracker.EventSender eventSender = pelbeTecDenomListViewModel.analyticsTracker;
        String name2 = ScreenRoutes.pelbeTecCredits.getName();
        DralaBexProduct dralaBexProduct = pelbeTecDenomListViewModel.sessionPref;
        String str = dralaBexProduct.productCode;
        String str2 = pelbeTecDenomListViewModel.selectedInputValue;
        // A null input value is sent as an empty string.
        if (str2 == null) {
            str2 = "";
        }
        String str3 = pelbeTecDenomListViewModel.selectedInputLabel;
        // A null input label is sent as an empty string as well.
        if (str3 == null) {
            str3 = "";
        }
        String productName = dralaBexProduct.getProductName();
        JsonFormats jsonFormats = JsonFormats.instance;
        DenomListClickParam denomListClickParam = pelbeTecDenomListViewModel.analyticsEvent;
        // Serializes the current analyticsEvent, the record ProductItemClickAdapter rebuilds on
        // each denom tap.
        String json = JsonFormats.iso8601Gson.toJson(denomListClickParam, new DenomSourceTypeToken().getType());
        Intrinsics.checkNotNullExpressionValue(json, "GSON.toJson(source, obje\u2026: TypeToken<T>() {}.type)");
        // The element name is change_game. The slot layout matches BackClickListener: the credits
        // screen name comes first and the home screen name last.
        BLTracker.EventSender.DefaultImpls.sendDefault$default(eventSender, new MitraphEventClick(name2, str, str2, productName, json, "change_game", null, str3, name), false, 2, null);
        PelbeTecDenomListViewModel pelbeTecDenomListViewModel2 = this.this$0.requireViewModel();
        PelbeTecDenomListFragment pelbeTecDenomListFragment = this.this$0;
        Intrinsics.checkNotNullParameter(pelbeTecDenomListFragment, "fragment");
        // The router receives the fragment itself, where HelpClickListener passes a NavController.
        // The event has already been sent by this point.
        pelbeTecDenomListViewModel2.productListRouter.routeProductList(pelbeTecDenomListFragment);
        return Unit.INSTANCE;
    }
}
