/*
 * Handles the back tap on the denomination list. It reports a click event built from the view
 * model's product and input state, then asks the hosting activity to go back. The event call comes
 * before navigation, so the fragment and its view model are still in place when they are read.
 */
package dralabex.denomlist;

import android.view.View;

import androidx.activity.ComponentActivity;

import app.common.JsonFormats;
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

public final class BackClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    /**
     * The fragment this listener was created for. Both the view model and the activity are reached
     * through it at tap time.
     */
    public final PelbeTecDenomListFragment this$0;

    public BackClickListener(PelbeTecDenomListFragment pelbeTecDenomListFragment) {
        super(1);
        this.this$0 = pelbeTecDenomListFragment;
    }

    /**
     * The tapped view is only null-checked, to fit the Function1 shape; it is never read.
     */
    @Override
    public Unit invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        PelbeTecDenomListViewModel pelbeTecDenomListViewModel = this.this$0.requireViewModel();
        ScreenRoutes screenRoutes = ScreenRoutes.INSTANCE;
        String name = ScreenRoutes.pelbeTecHome.getName();
        BLTracker.EventSender eventSender = pelbeTecDenomListViewModel.analyticsTracker;
        String name2 = ScreenRoutes.pelbeTecCredits.getName();
        DralaBexProduct dralaBexProduct = pelbeTecDenomListViewModel.sessionPref;
        String str = dralaBexProduct.productCode;
        String str2 = pelbeTecDenomListViewModel.selectedInputValue;
        // A missing input value or label is sent as an empty string, so neither field of the event
        // is null.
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
        // Serializes the view model's current analyticsEvent. ProductItemClickAdapter replaces
        // that record on each denom tap, so the JSON carries the last tapped denom's details.
        String json = JsonFormats.iso8601Gson.toJson(denomListClickParam, new DenomSourceTypeToken().getType());
        Intrinsics.checkNotNullExpressionValue(json, "GSON.toJson(source, obje\u2026: TypeToken<T>() {}.type)");
        // The event has element name back, with the credits screen name in the first slot and the
        // home screen name in the last.
        BLTracker.EventSender.DefaultImpls.sendDefault$default(eventSender, new MitraphEventClick(name2, str, str2, productName, json, "back", null, str3, name), false, 2, null);
        ComponentActivity activity = this.this$0.getActivity();
        // getActivity can return null while the fragment is detached. In that case the event is
        // still sent but no back navigation happens.
        if (activity != null) {
            activity.onBackPressed();
        }
        return Unit.INSTANCE;
    }
}
