/*
 * Reacts to an accordion section being expanded or collapsed: it sends a click event whose name is
 * built from the section's product name, then records in the view model which section index is
 * expanded. The handler is created per section with the fragment, the product and its position, so
 * each section reports its own name and index.
 */
package app.ui;

import com.rensavan.smartsari.feature.pricelist.presentation.PriceListFragment;
import com.rensavan.smartsari.feature.pricelist.presentation.PriceListViewModel;
import com.rensavan.smartsari.lib.tracker_events.MitraphEventClick;

import app.payment.Product;
import app.tracker.BLTracker;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import preferencesfactory.DralaBexProduct;
import routing.RouteBuilder;

import java.util.Locale;
import kotlin.text.StringsKt;

public final class ExpandChangeHandler extends Lambda implements Function2 {

    public final PriceListFragment this$0;

    public final Product $productSubcategory;

    public final int $index;

    public ExpandChangeHandler(PriceListFragment priceListFragment, Product product, int index) {
        super(2);
        this.this$0 = priceListFragment;
        this.$productSubcategory = product;
        this.$index = index;
    }

    @Override
    public Object invoke(Object view, Object expandedValue) {
        boolean expanded = (Boolean) expandedValue;
        PriceListViewModel model = this.this$0.requireViewModel();
        String providerName = this.$productSubcategory.getName();
        String lowerName = providerName.toLowerCase(Locale.ROOT);
        // For a product named "Mobile Data", the lowercased name is "mobile data", spaces become
        // hyphens to give "mobile-data", and buildIconName receives "chevron-" together with that
        // text.
        String iconName = RouteBuilder.buildIconName("chevron-", StringsKt.replace(lowerName, " ", "-", false));
        // Here screenName and eventScreen both come from config.getTracker(), whereas the back
        // handler takes the screen name from a route.
        String screenName = model.config.getTracker();
        BLTracker.EventSender tracker = model.tracker;
        String eventScreen = model.config.getTracker();
        DralaBexProduct sessionPref = model.sessionPref;
        String productCode = sessionPref.productCode;
        String token = model.token;
        String tokenOrEmpty = token != null ? token : "";
        String userId = model.userId;
        String userIdOrEmpty = userId != null ? userId : "";
        String label = sessionPref.getLabel();
        String referrerUrl = model.getReferrerUrl();
        // mask 2: the second parameter keeps its default value
        BLTracker.EventSender.DefaultImpls.send$default(tracker, new MitraphEventClick(eventScreen, productCode, tokenOrEmpty,
                label, referrerUrl, iconName, null, userIdOrEmpty, screenName), false, 2, null);
        // The view model receives this section's index with the new expanded flag; ItemBinder
        // later compares state.expandedIndex with its own index to decide which section shows
        // open.
        this.this$0.requireViewModel().setExpandedIndex(this.$index, expanded);
        // Boolean.FALSE is returned to the caller in every case, whatever the new expanded state.
        return Boolean.FALSE;
    }
}
