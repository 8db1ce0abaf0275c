/*
 * Handles the back button on the bills product list by logging a click event and then asking the
 * host activity to go back. The event's destination and item name depend on whether the session is
 * logged in. The event is sent before the back press, while the view model is still reachable.
 */
package app.bills.list;

import android.view.View;

import androidx.activity.ComponentActivity;

import app.checkout.SearchClickParam;
import app.common.JsonFormats;
import app.tracker.Tracker;
import app.tracking.route.ScreenRoutes;
import com.rensavan.smartsari.feature.bills.presentation.product_list.BillsProductListFragment;
import com.rensavan.smartsari.feature.bills.presentation.product_list.BillsProductListViewModel;
import com.rensavan.smartsari.lib.tracker_events.MitraphEventClick;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import preferencesfactory.DralaBexProduct;

public final class BackClickHandler extends Lambda implements Function1 {
    public final BillsProductListFragment this$0;

    public BackClickHandler(BillsProductListFragment billsProductListFragment) {
        super(1);
        this.this$0 = billsProductListFragment;
    }

    @Override
    public Object invoke(Object o) {
        // The clicked View is only checked for null; nothing else about it is used.
        Intrinsics.checkNotNullParameter((View) o, "it");
        BillsProductListViewModel billsProductListViewModel = this.this$0.requireViewModel();
        // Logged-in and guest sessions differ in three event fields. Destination is homepageLogin
        // vs homepageNonLogin, item name is "back" vs "bills_back", and properties are a
        // serialized click parameter vs the view model's guest properties.
        if (billsProductListViewModel.sessionPreferences.isLoggedIn()) {
            ScreenRoutes screenRoutes = ScreenRoutes.INSTANCE;
            String name = ScreenRoutes.homepageLogin.getName();
            SearchClickParam searchClickParam = new SearchClickParam("click", null, null, 6);
            JsonFormats jsonFormats = JsonFormats.instance;
            // The click parameter is serialized with the shared ISO-8601 Gson instance, using the
            // type supplied by ClickEventTypeThree.
            String properties = JsonFormats.iso8601Gson.toJson(searchClickParam, new ClickEventTypeThree().type);
            Intrinsics.checkNotNullExpressionValue(properties, "GSON.toJson(source, obje\u2026: TypeToken<T>() {}.type)");
            Tracker.EventSender eventSender = billsProductListViewModel.analyticsSource;
            String screenName = billsProductListViewModel.currentScreen().getName();
            DralaBexProduct sessionPreferences = billsProductListViewModel.sessionPreferences;
            String productCode = sessionPreferences.productCode;
            String searchText = billsProductListViewModel.searchText;
            // Null search text and selected category become empty strings, matching the other
            // click events on this list.
            String searchKeyword = searchText == null ? "" : searchText;
            String selectedCategory = billsProductListViewModel.selectedCategory;
            String categoryName = selectedCategory == null ? "" : selectedCategory;
            String category = sessionPreferences.getCategory();
            Tracker.EventSender.DefaultImpls.send(eventSender, new MitraphEventClick(screenName, productCode, searchKeyword, category, properties, "back", null, categoryName, name), false, 2, null);
        } else {
            ScreenRoutes screenRoutes2 = ScreenRoutes.INSTANCE;
            String name2 = ScreenRoutes.homepageNonLogin.getName();
            String properties = billsProductListViewModel.getGuestEventProperties();
            Tracker.EventSender eventSender = billsProductListViewModel.analyticsSource;
            String screenName = billsProductListViewModel.currentScreen().getName();
            DralaBexProduct sessionPreferences = billsProductListViewModel.sessionPreferences;
            String productCode = sessionPreferences.productCode;
            String searchText = billsProductListViewModel.searchText;
            String searchKeyword = searchText == null ? "" : searchText;
            String selectedCategory = billsProductListViewModel.selectedCategory;
            String categoryName = selectedCategory == null ? "" : selectedCategory;
            String category = sessionPreferences.getCategory();
            Tracker.EventSender.DefaultImpls.send(eventSender, new MitraphEventClick(screenName, productCode, searchKeyword, category, properties, "bills_back", null, categoryName, name2), false, 2, null);
        }
        // getActivity() is null once the fragment is detached. In that case the event is still
        // sent, but no back navigation happens.
        ComponentActivity activity = this.this$0.getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
        return Unit.INSTANCE;
    }
}
