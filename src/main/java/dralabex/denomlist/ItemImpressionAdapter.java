/*
 * Logs an impression event for one denom on behalf of a bound view model. The event carries the
 * denom's position, a second numeric value, product and input details, and a JSON summary of the
 * denom's name, image flag, prices and description. The element id is built from the denom title,
 * and the game name and image come from the view model's view state. Unlike the click handlers, it
 * builds a fresh DenomListImpressionParam and leaves analyticsEvent untouched.
 */
package dralabex.denomlist;

import app.common.JsonFormats;
import app.tracker.BLTracker;
import app.tracking.route.ScreenRoutes;

import com.rensavan.smartsari.feature.game_credit.presentation.denom_list.PelbeTecDenomListViewModel;
import com.rensavan.smartsari.lib.tracker_events.MitraphGeneralImpression;

import checkout2.DenomListImpressionParam;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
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
 * A Function3 reference to the view model's trackItemImpression. The view model passed in becomes
 * the receiver.
 */
public final class ItemImpressionAdapter extends FunctionReferenceImpl implements Function3 {
    public ItemImpressionAdapter(Object obj) {
        super(3, obj, PelbeTecDenomListViewModel.class, "trackItemImpression", "trackItemImpression(IJLcom/rensavan/smartsari/feature/game_credit/presentation/model/DralaBex;)V", 0);
    }

    /** The erased invoke the raw Function3 declares; it forwards to the typed one. */
    @Override
    public Object invoke(Object num, Object l, Object dralaBex) {
        return invoke((Integer) num, (Long) l, (DralaBex) dralaBex);
    }

    /**
     * The typed entry point. Unboxing num or l throws a NullPointerException when either is null.
     */
    public Unit invoke(Integer num, Long l, DralaBex dralaBex) {
        BigDecimal bigDecimal;
        int intValue = num.intValue();
        long longValue = l.longValue();
        DralaBex jalbeRa = dralaBex;
        Intrinsics.checkNotNullParameter(jalbeRa, "p2");
        PelbeTecDenomListViewModel pelbeTecDenomListViewModel = (PelbeTecDenomListViewModel) this.receiver;
        // A null receiver fails here, before anything is logged.
        Objects.requireNonNull(pelbeTecDenomListViewModel);
        BLTracker.EventSender eventSender = pelbeTecDenomListViewModel.analyticsTracker;
        ScreenRoutes screenRoutes = ScreenRoutes.INSTANCE;
        String name = ScreenRoutes.pelbeTecCredits.getName();
        String str = jalbeRa.title;
        Locale locale = Locale.ROOT;
        // Locale.ROOT keeps the lowercasing the same whatever the device locale is.
        String lowerCase = str.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        // Spaces become dashes. For example, the title Diamond 100 gives diamond-100, which is
        // passed to buildId with the denom- prefix.
        String buildId = RouteBuilder.buildId("denom-", StringsKt.replace(lowerCase, " ", "-", false));
        DralaBexProduct dralaBexProduct = pelbeTecDenomListViewModel.sessionPref;
        String str2 = dralaBexProduct.productCode;
        String str3 = pelbeTecDenomListViewModel.selectedInputValue;
        if (str3 == null) {
            str3 = "";
        }
        // Unlike the input value, the label is passed on without an empty-string default.
        String str4 = pelbeTecDenomListViewModel.selectedInputLabel;
        String productName = dralaBexProduct.getProductName();
        PelbeTecDenomListViewModel.ViewState viewState = pelbeTecDenomListViewModel.state;
        String str5 = viewState.pelbeTecName;
        if (str5 == null) {
            str5 = "";
        }
        boolean z = false;
        String str6 = viewState.pelbeTecImageUrl;
        // The image flag is Y only when the image URL is non-null and not blank.
        if (!(str6 == null || StringsKt.isBlank(str6))) {
            z = true;
        }
        String str7 = z ? "Y" : "N";
        BigDecimal bigDecimal2 = jalbeRa.sellingPrice;
        String str8 = jalbeRa.description;
        BigDecimal bigDecimal3 = jalbeRa.normalPrice;
        // Y marks a present normal price, and the last price falls back to the selling price. For
        // example, a null normalPrice with a sellingPrice of 5000 gives N and 5000.
        String str9 = "Y";
        if (bigDecimal3 == null) {
            str9 = "N";
        }
        if (bigDecimal3 != null) {
            bigDecimal = bigDecimal3;
        } else {
            bigDecimal = bigDecimal2;
        }
        DenomListImpressionParam denomListImpressionParam = new DenomListImpressionParam(str5, str7, bigDecimal2, str8, str9, bigDecimal);
        JsonFormats jsonFormats = JsonFormats.instance;
        String json = JsonFormats.iso8601Gson.toJson(denomListImpressionParam, new DenomResultTypeToken().getType());
        Intrinsics.checkNotNullExpressionValue(json, "GSON.toJson(source, obje\u2026: TypeToken<T>() {}.type)");
        // The position and the long go in boxed, and null fills the slots this event leaves empty.
        BLTracker.EventSender.DefaultImpls.sendDefault$default(eventSender, new MitraphGeneralImpression(name, buildId, Integer.valueOf(intValue), str2, str3, null, null, productName, Long.valueOf(longValue), json, str4, null, 2144), false, 2, null);
        return Unit.INSTANCE;
    }
}
