/*
 * Handles a tap on a bills product in the list, bound to the fragment whose
 * onAdapterItemClickListener it stands for. It first picks a destination route from the view
 * model's login and KYC state. It then sends a click analytics event carrying that route's name,
 * the product's derived item name, and either serialized click properties (logged-in session) or
 * guest properties. Finally it navigates to the same destination: login, the KYC help page, or the
 * bills form for the product. The route choice and the navigation run the same three-way test, so
 * the destination logged matches the screen that opens.
 */
package app.bills.list;

import android.content.Context;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.checkout.SearchClickParam;
import app.common.JsonFormats;
import app.navigation.actions.ScreenNavigator;
import app.payment.Product;
import app.tracker.Tracker;
import app.tracking.route.ScreenRoute;
import app.tracking.route.ScreenRoutes;
import app.ui.cards.CardActionsView;
import com.rensavan.smartsari.feature.bills.presentation.product_list.BillsProductListFragment;
import com.rensavan.smartsari.feature.bills.presentation.product_list.BillsProductListViewModel;
import com.rensavan.smartsari.lib.tracker_events.MitraphEventClick;
import validation.FormValidator;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;
import preferencesfactory.DralaBexProduct;
import kotlin.text.StringsKt;
import texthelpers.StringConcat;

import java.util.Locale;

public final class AdapterItemClickRef extends FunctionReferenceImpl implements Function1 {
    public AdapterItemClickRef(Object obj) {
        // The receiver passed as obj must be a BillsProductListFragment, because invoke casts it
        // back to that type.
        super(1, obj, BillsProductListFragment.class, "onAdapterItemClickListener", "onAdapterItemClickListener(Lcom/rensavan/smartsari/common/usecase/model/ProductSubcategory;)V", 0);
    }

    @Override
    public Object invoke(Object o) {
        Product product = (Product) o;
        Intrinsics.checkNotNullParameter(product, "p0");
        BillsProductListFragment billsProductListFragment = (BillsProductListFragment) this.receiver;
        int defaultState = BillsProductListFragment.DEFAULT_STATE;
        BillsProductListViewModel billsProductListViewModel = billsProductListFragment.requireViewModel();
        BillsProductListViewModel.ViewState viewState = billsProductListViewModel.state;
        ScreenRoute targetRoute;
        // Order of the tests matters: a logged-out user goes to login even if KYC is also pending.
        // KYC entry is chosen only for a logged-in user whose KYC is pending while isKycEnabled()
        // is false. Everyone else goes to the bills form.
        if (!viewState.isLoggedIn) {
            ScreenRoutes screenRoutes = ScreenRoutes.INSTANCE;
            targetRoute = ScreenRoutes.login;
        } else if (viewState.isKycPending() && !billsProductListViewModel.isKycEnabled()) {
            ScreenRoutes screenRoutes = ScreenRoutes.INSTANCE;
            targetRoute = ScreenRoutes.kycEntry;
        } else {
            ScreenRoutes screenRoutes = ScreenRoutes.INSTANCE;
            targetRoute = ScreenRoutes.billsForm;
        }
        String targetScreen = targetRoute.getName();
        // The choice of event properties depends on sessionPreferences.isLoggedIn(), which is a
        // different source from the viewState.isLoggedIn used for the route above.
        if (billsProductListViewModel.sessionPreferences.isLoggedIn()) {
            String productName = product.getName();
            Intrinsics.checkNotNullParameter(productName, "productName");
            String lowerName = productName.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerName, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            // Item name is "bills-" plus the lowercased product name with each space turned into a
            // hyphen, e.g. "Water Bill" becomes "bills-water-bill". Locale.ROOT keeps the
            // lowercasing independent of the device language.
            String itemName = StringConcat.concat("bills-", StringsKt.replace(lowerName, " ", "-", false));
            String imageUrl = product.getImageUrl();
            // The image flag is "Y" only when the image URL is non-null and has at least one
            // non-whitespace character, otherwise "N".
            SearchClickParam searchClickParam = new SearchClickParam("click", null, imageUrl != null && !StringsKt.isBlank(imageUrl) ? "Y" : "N", 2);
            JsonFormats jsonFormats = JsonFormats.instance;
            String properties = JsonFormats.iso8601Gson.toJson(searchClickParam, new ClickEventTypeTokenFour().getType());
            Intrinsics.checkNotNullExpressionValue(properties, "GSON.toJson(source, obje\u2026: TypeToken<T>() {}.type)");
            Tracker.EventSender eventSender = billsProductListViewModel.analyticsSource;
            String screenName = billsProductListViewModel.currentScreen().getName();
            DralaBexProduct sessionPreferences = billsProductListViewModel.sessionPreferences;
            String productCode = sessionPreferences.productCode;
            String searchText = billsProductListViewModel.searchText;
            // A null search text and a null selected category are sent as empty strings, so the
            // event never carries null for these two fields.
            String searchKeyword = searchText == null ? "" : searchText;
            String selectedCategory = billsProductListViewModel.selectedCategory;
            String categoryName = selectedCategory == null ? "" : selectedCategory;
            String category = sessionPreferences.getCategory();
            Tracker.EventSender.DefaultImpls.send(eventSender, new MitraphEventClick(screenName, productCode, searchKeyword, category, properties, itemName, null, categoryName, targetScreen), false, 2, null);
        } else {
            String productName = product.getName();
            Intrinsics.checkNotNullParameter(productName, "productName");
            String lowerName = productName.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerName, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            String itemName = StringConcat.concat("bills-", StringsKt.replace(lowerName, " ", "-", false));
            // Guests get the view model's prepared guest properties instead of a serialized click
            // parameter, so this branch sends no image flag.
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
            Tracker.EventSender.DefaultImpls.send(eventSender, new MitraphEventClick(screenName, productCode, searchKeyword, category, properties, itemName, null, categoryName, targetScreen), false, 2, null);
        }
        // The view model and its state are fetched again here. Navigation repeats the same
        // login/KYC test used for the route above, so the screen opened is the one named in the
        // event.
        BillsProductListViewModel billsProductListViewModel2 = billsProductListFragment.requireViewModel();
        BillsProductListViewModel.ViewState viewState2 = billsProductListViewModel2.state;
        if (!viewState2.isLoggedIn) {
            ScreenNavigator screenNavigator = billsProductListViewModel2.resourceProvider;
            NavController navController = NavHostFragment.findNavController(billsProductListFragment);
            Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");
            // openLogin is given the current screen's name and source along with the fragment's
            // NavController.
            ScreenNavigator.DefaultImpls.openLogin(screenNavigator, navController, billsProductListViewModel2.currentScreen().getName(), billsProductListViewModel2.currentScreen().getSource(), null, 8, null);
        } else if (viewState2.isKycPending() && !billsProductListViewModel2.isKycEnabled()) {
            Context context = billsProductListFragment.getContext();
            // Without an attached context the KYC help page is not opened, and the tap then only
            // produces the analytics event.
            if (context != null) {
                CardActionsView cardActionsView = billsProductListViewModel2.getKycNavigator();
                NavController navController = NavHostFragment.findNavController(billsProductListFragment);
                Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");
                cardActionsView.openHelpPage(context, navController);
            }
        } else {
            FormValidator formValidator = billsProductListViewModel2.configRepository;
            NavController navController = NavHostFragment.findNavController(billsProductListFragment);
            Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");
            int id = product.getId();
            String name = product.getName();
            String imageUrl = product.getImageUrl();
            // A missing image URL is passed as an empty string, and the view model's page cursor
            // goes along with the product id and name.
            formValidator.openBillsForm(navController, id, name, imageUrl == null ? "" : imageUrl, billsProductListViewModel2.getPageCursor());
        }
        return Unit.INSTANCE;
    }
}
