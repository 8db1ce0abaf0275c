/*
 * Sends a general impression event for one product shown in the product list, on behalf of the
 * list view model that is the receiver. It builds the item name from the product name and gathers
 * ids and category data from the view model. It also serializes availability flags to JSON and
 * hands everything to the view model's event sender.
 */
package dralabex;

import app.common.JsonFormats;
import app.payment.Product;
import app.tracker.Tracker;
import checkout2.GameAvailabilityParam;
import com.rensavan.smartsari.feature.game_credit.presentation.product_list.PelbeTecProductListViewModel;
import com.rensavan.smartsari.lib.tracker_events.MitraphGeneralImpression;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import preferencesfactory.DralaBexProduct;
import routing.RouteBuilder;

import java.util.Locale;
import java.util.Objects;

public final class TrackImpressionReference extends FunctionReferenceImpl implements Function3 {
    
    public TrackImpressionReference(Object receiver) {
        super(3, receiver, PelbeTecProductListViewModel.class, "trackImpression", "trackImpression(IJLcom/rensavan/smartsari/common/usecase/model/ProductSubcategory;)V", 0);
    }
    
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // The int and the long are unboxed from Number, then passed boxed as the third and ninth
        // arguments of the event.
        int intValue            = ((Number) p1).intValue();
        long longValue          = ((Number) p2).longValue();
        Product product         = (Product) p3;
        Intrinsics.checkNotNullParameter(product, "p2");
        PelbeTecProductListViewModel receiver = (PelbeTecProductListViewModel) this.receiver;
        Objects.requireNonNull(receiver);
        Tracker.EventSender sender = receiver.sender;
        String screenName = receiver.getScreen().getName();
        String lowerName        = product.getName().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerName, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        // The name is lowercased with the root locale and its spaces are replaced with hyphens, so
        // "Super Pack 2" becomes "super-pack-2" before it goes to RouteBuilder.build with the
        // "game-" prefix.
        String itemName         = RouteBuilder.build("game-", StringsKt.replace(lowerName, " ", "-", false));
        DralaBexProduct dralaBexProduct = receiver.dralaBexProduct;
        String itemId           = dralaBexProduct.gameId;
        String field            = receiver.sourceName;
        // A null source name becomes "", so the category is never null.
        String itemCategory     = field == null ? "" : field;
        String itemBrand        = receiver.categoryCode;
        String itemVariant      = dralaBexProduct.getDenomination();
        String imageUrl;
        // The first flag is "Y" when the product is available. The second is "Y" only for a
        // non-null, non-blank image URL. For example, a URL of "   " gives 1, XOR 1 gives 0, so
        // the flag is "N".
        GameAvailabilityParam availability = new GameAvailabilityParam(product.isAvailable() ? "Y" : "N",
                (((imageUrl = product.getImageUrl()) != null && !StringsKt.isBlank(imageUrl) ? 0 : 1) ^ 1) == 0 ? "N" : "Y");
        JsonFormats formats     = JsonFormats.instance;
        String json             = JsonFormats.iso8601Gson.toJson(availability, new ProductTypeToken().type);
        Intrinsics.checkNotNullExpressionValue(json, "GSON.toJson(source, obje\u2026: TypeToken<T>() {}.type)");
        Tracker.EventSender.DefaultImpls.sendDefault(sender, new MitraphGeneralImpression(screenName, itemName, Integer.valueOf(intValue), itemId, itemCategory, null, null, itemVariant, Long.valueOf(longValue), json, itemBrand, null, 2144), false, 2, null);
        return Unit.INSTANCE;
    }
}
