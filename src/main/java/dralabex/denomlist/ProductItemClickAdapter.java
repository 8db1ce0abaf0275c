/*
 * Handles a tap on a denom at a given position for a bound view model, in three steps. First it
 * rebuilds the view model's analyticsEvent from the tapped denom and the game name and image. Next
 * it logs a click event carrying that record. Last it replaces the view state with one holding the
 * tapped position and denom. The back, change-game and help listeners serialize the stored
 * analyticsEvent later, so the last tapped denom shapes their events too.
 */
package dralabex.denomlist;

import app.common.JsonFormats;
import app.tracker.BLTracker;
import app.tracking.route.ScreenRoute;
import app.tracking.route.ScreenRoutes;

import com.rensavan.smartsari.feature.game_credit.presentation.denom_list.PelbeTecDenomListViewModel;
import com.rensavan.smartsari.lib.tracker_events.MitraphEventClick;

import checkout2.DenomListClickParam;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import dralabex.model.DralaBex;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;
import preferencesfactory.DralaBexProduct;
import routing.RouteBuilder;
import kotlin.text.StringsKt;

import java.math.BigDecimal;
import java.util.Locale;
import java.util.Objects;

/**
 * A Function2 reference to onClickProductItem. The view model passed in becomes the receiver.
 */
public final class ProductItemClickAdapter extends FunctionReferenceImpl implements Function2 {
    public ProductItemClickAdapter(Object obj) {
        super(2, obj, PelbeTecDenomListViewModel.class, "onClickProductItem", "onClickProductItem(ILcom/rensavan/smartsari/feature/game_credit/presentation/model/DralaBex;)V", 0);
    }

    /** The erased invoke the raw Function2 declares; it forwards to the typed one. */
    @Override
    public Object invoke(Object num, Object dralaBex) {
        return invoke((Integer) num, (DralaBex) dralaBex);
    }

    /**
     * The typed entry point. num is unboxed, so a null position throws.
     */
    public Unit invoke(Integer num, DralaBex dralaBex) {
        boolean z;
        int intValue = num.intValue();
        DralaBex jalbeRa = dralaBex;
        Intrinsics.checkNotNullParameter(jalbeRa, "p1");
        PelbeTecDenomListViewModel pelbeTecDenomListViewModel = (PelbeTecDenomListViewModel) this.receiver;
        Objects.requireNonNull(pelbeTecDenomListViewModel);
        DenomListClickParam denomListClickParam = pelbeTecDenomListViewModel.analyticsEvent;
        PelbeTecDenomListViewModel.ViewState viewState = pelbeTecDenomListViewModel.state;
        String str = viewState.pelbeTecName;
        if (str == null) {
            str = "";
        }
        String str2 = viewState.pelbeTecImageUrl;
        String str3 = "N";
        // z is true when the image URL is null or blank, and str3 becomes Y only when z is false.
        if (!(str2 == null || StringsKt.isBlank(str2))) {
            z = false;
        } else {
            z = true;
        }
        if (!z) {
            str3 = "Y";
        }
        String str4 = jalbeRa.title;
        BigDecimal bigDecimal = jalbeRa.sellingPrice;
        // The enabled flag is Y or N. The normal-price flag below follows the same pattern.
        String str5 = jalbeRa.isEnabled ? "Y" : "N";
        String str6 = jalbeRa.description;
        BigDecimal bigDecimal2 = jalbeRa.normalPrice;
        String str7 = bigDecimal2 != null ? "Y" : "N";
        // The new record copies the previous one with the action set to refresh_click and all
        // denom fields replaced. The price falls back to sellingPrice when normalPrice is null;
        // for example, null and 7500 give N and 7500.
        pelbeTecDenomListViewModel.analyticsEvent = denomListClickParam.copy("refresh_click", str, str3, str4, bigDecimal, str5, str6, str7, bigDecimal2 == null ? bigDecimal : bigDecimal2);
        String str8 = jalbeRa.title;
        Intrinsics.checkNotNullParameter(str8, "denomName");
        String lowerCase = str8.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        // The element id is the lowercased title with spaces turned into dashes, built the same
        // way as in ItemImpressionAdapter.
        String buildId = RouteBuilder.buildId("denom-", StringsKt.replace(lowerCase, " ", "-", false));
        ScreenRoutes screenRoutes = ScreenRoutes.INSTANCE;
        ScreenRoute screenRoute = ScreenRoutes.pelbeTecCredits;
        // Both screen slots of this event get the credits screen name.
        String name = screenRoute.getName();
        BLTracker.EventSender eventSender = pelbeTecDenomListViewModel.analyticsTracker;
        String name2 = screenRoute.getName();
        DralaBexProduct dralaBexProduct = pelbeTecDenomListViewModel.sessionPref;
        String str9 = dralaBexProduct.productCode;
        String str10 = pelbeTecDenomListViewModel.selectedInputValue;
        if (str10 == null) {
            str10 = "";
        }
        String str11 = pelbeTecDenomListViewModel.selectedInputLabel;
        if (str11 == null) {
            str11 = "";
        }
        String productName = dralaBexProduct.getProductName();
        JsonFormats jsonFormats = JsonFormats.instance;
        // This must come after the assignment above, so the JSON holds this tap's denom rather
        // than the previous one.
        String json = JsonFormats.iso8601Gson.toJson(pelbeTecDenomListViewModel.analyticsEvent, new DenomSourceTypeToken().getType());
        Intrinsics.checkNotNullExpressionValue(json, "GSON.toJson(source, obje\u2026: TypeToken<T>() {}.type)");
        BLTracker.EventSender.DefaultImpls.sendDefault$default(eventSender, new MitraphEventClick(name2, str9, str10, productName, json, buildId, null, str11, name), false, 2, null);
        PelbeTecDenomListViewModel.ViewState viewState2 = pelbeTecDenomListViewModel.state;
        // The new state copy gets the previous selectedProductIndex, the tapped position, false
        // and the tapped denom. It is set only after the event has been sent.
        pelbeTecDenomListViewModel.setState(PelbeTecDenomListViewModel.ViewState.copy$default(viewState2, 3, null, null, null, viewState2.selectedProductIndex, Integer.valueOf(intValue), false, jalbeRa, null, 334));
        return Unit.INSTANCE;
    }
}
