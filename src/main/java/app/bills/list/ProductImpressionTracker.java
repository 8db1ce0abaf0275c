/*
 * Logs an impression each time a bills product is reported together with its list position and a
 * timestamp. It builds the item name from the fragment's category code and the product name, and
 * adds a Y/N flag for whether the product has an image. It then sends a general impression event
 * with the view model's screen, session and search fields.
 */
package app.bills.list;

import app.checkout.IconParam;
import app.common.JsonFormats;
import app.payment.Product;
import app.tracker.Tracker;
import com.rensavan.smartsari.feature.bills.presentation.product_list.BillsProductListFragment;
import com.rensavan.smartsari.feature.bills.presentation.product_list.BillsProductListViewModel;
import com.rensavan.smartsari.lib.tracker_events.MitraphGeneralImpression;
import kotlin.jvm.functions.Function3;
import text.StringFormat;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import preferencesfactory.DralaBexProduct;
import kotlin.text.StringsKt;

import java.util.Locale;

public final class ProductImpressionTracker extends Lambda implements Function3 {
    public final BillsProductListFragment this$0;

    public ProductImpressionTracker(BillsProductListFragment billsProductListFragment) {
        super(3);
        this.this$0 = billsProductListFragment;
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        // Arguments arrive untyped and are unboxed in order: position as int, timestamp as long,
        // then the product.
        int position = ((Number) o).intValue();
        long timestamp = ((Number) o1).longValue();
        Product product = (Product) o2;
        Intrinsics.checkNotNullParameter(product, "billsProduct");
        BillsProductListViewModel billsProductListViewModel = this.this$0.requireViewModel();
        String categoryCode = this.this$0.categoryCode;
        // A null category code becomes an empty prefix, so the item name then starts with a
        // hyphen.
        String prefix = categoryCode == null ? "" : categoryCode;
        Tracker.EventSender eventSender = billsProductListViewModel.analyticsSource;
        String screenName = billsProductListViewModel.currentScreen().getName();
        String lowerName = product.getName().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerName, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        // Example: category code "water" and product "City Water" give "water-city-water"; with no
        // category code the result is "-city-water".
        String itemName = StringFormat.concat(prefix, "-", StringsKt.replace(lowerName, " ", "-", false));
        DralaBexProduct sessionPreferences = billsProductListViewModel.sessionPreferences;
        String productCode = sessionPreferences.productCode;
        String searchText = billsProductListViewModel.searchText;
        String searchKeyword = searchText == null ? "" : searchText;
        // The selected category is passed as is, so this event may carry null where the click
        // events on this list send an empty string.
        String selectedCategory = billsProductListViewModel.selectedCategory;
        String category = sessionPreferences.getCategory();
        String imageUrl = product.getImageUrl();
        // The flag is "Y" only for a non-null image URL with at least one non-whitespace
        // character.
        IconParam iconParam = new IconParam(imageUrl != null && !StringsKt.isBlank(imageUrl) ? "Y" : "N");
        JsonFormats jsonFormats = JsonFormats.instance;
        String properties = JsonFormats.iso8601Gson.toJson(iconParam, new ProductTypeToken().getType());
        Intrinsics.checkNotNullExpressionValue(properties, "GSON.toJson(source, obje\u2026: TypeToken<T>() {}.type)");
        Tracker.EventSender.DefaultImpls.send(eventSender,
                new MitraphGeneralImpression(screenName, itemName, Integer.valueOf(position), productCode, searchKeyword, null, null, category,
                Long.valueOf(timestamp), properties, selectedCategory, null, 2144), false, 2, null);
        return Unit.INSTANCE;
    }
}
