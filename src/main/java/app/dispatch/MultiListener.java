/*
 * Lets one object stand in for many unrelated callbacks: each callback casts the stored receiver
 * to the one type it expects and calls into it. The integer kind matters only in onChanged, where
 * a switch chooses which screen or view model gets the observed value. onComplete, apply,
 * onFragmentResult and onRefresh ignore kind and use the receiver the same way every time. Kind
 * and receiver are fixed at construction and must agree with the callback that fires. A receiver
 * of another type ends in a ClassCastException at the cast. No other state is kept, so each call
 * depends only on these two fields and the argument it is given.
 */
package app.dispatch;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ao.UiKitStatics;

import app.init.AppInitializer;
import app.ui.cards.CoroutineUtils;
import app.transaction.history.TransactionHistoryListViewModel;
import app.ui.builders.ScreenViewModel;
import app.balance.BalanceViewModel;
import app.productname.ProductNameState;
import app.checkout.model.ImageInfo;
import app.bills.dto.ProductField;
import balance.AmountState;
import validation.ValidationRule;
import app.form.generator.FormFieldsProvider;
import app.form.generator.FormGeneratorState;
import app.form.generator.FormGeneratorViewModel;
import app.eload.detail.FetchDataCoroutine;
import app.transaction3.Transaction;
import app.tracking.route.ScreenRoute;
import app.navigation.actions.ScreenNavigator;
import app.navigation.actions.ListNavigator;
import app.navigation.PelbeTecNavigator;
import app.navbar.NavBarItem;
import app.notification4.NotificationRefreshMenuBuilder;
import app.notification4.RefreshClickAction;
import app.notification4.ContentViewSetupReference;
import app.notification4.ObserveViewStateCoroutine;
import app.notification4.NotificationNavigationClick;
import app.notification4.NavBarMenuBind;
import app.ui.component.StatefulContainerComponent;
import app.swiperefresh.SwipeRefreshReloadableView;
import app.blocks.EmptyStateFullBlock;
import image.model.ImageSource;
import app.prefs.CdnHost;
import app.filter.ui.ResetFilterClickListener;
import app.filter.ui.ActionButtonBinder;
import app.routing.RouteBuilder;
import tracking.OrderTrackingView;
import register.OnCreateActionCoroutine;
import snackbar.SnackbarMessage;

import com.braze.Braze;
import com.braze.IBrazeEndpointProvider;
import com.braze.models.cards.ICardListener;
import com.rensavan.android.lib.browser.StandardBrowserScreen;
import com.rensavan.smartsari.R;
import com.rensavan.smartsari.feature.account.presentation.account.AccountFragment;
import com.rensavan.smartsari.feature.account.presentation.faqdetail.FAQDetailFragment;
import com.rensavan.smartsari.feature.account.presentation.login.AccountRouterFragment;
import com.rensavan.smartsari.feature.account.presentation.login.AccountRouterViewModel;
import com.rensavan.smartsari.feature.account.presentation.register.BusinessTypeFragment;
import com.rensavan.smartsari.feature.account.presentation.register.BusinessTypeViewModel;
import com.rensavan.smartsari.feature.account.presentation.register.RegisterFragment;
import com.rensavan.smartsari.feature.bills.presentation.detail.BillsTransactionDetailFragment;
import com.rensavan.smartsari.feature.bills.presentation.detail.BillsTransactionDetailViewModel;
import com.rensavan.smartsari.feature.bills.presentation.form.BillsFormFragment;
import com.rensavan.smartsari.feature.bills.presentation.form.BillsFormViewModel;
import com.rensavan.smartsari.feature.eload.presentation.detail.ELoadTransactionDetailViewModel;
import com.rensavan.smartsari.feature.eload.presentation.detail.EloadTransactionDetailFragment;
import com.rensavan.smartsari.feature.eload.presentation.provider_list.ELoadProviderListFragment;
import com.rensavan.smartsari.feature.game_credit.presentation.detail.DralaBexTransactionDetailFragment;
import com.rensavan.smartsari.feature.game_credit.presentation.detail.DralaBexTransactionDetailViewModel;
import com.rensavan.smartsari.feature.invoice.presentation.invoice_input.InvoiceInputFragment;
import com.rensavan.smartsari.feature.invoice.presentation.invoice_input.InvoiceInputViewModel;
import com.rensavan.smartsari.feature.invoice.presentation.tin_form.TinFormFragment;
import com.rensavan.smartsari.feature.notification.presentation.onsite_notification.NotificationFragment;
import com.rensavan.smartsari.feature.notification.presentation.onsite_notification.NotificationViewModel;
import com.rensavan.smartsari.feature.receipt.presentation.change_price.ReceiptChangePriceFragment;
import com.rensavan.smartsari.feature.transaction.presentation.filter.FilterFragment;
import com.rensavan.smartsari.feature.transaction.presentation.transaction_history.TransactionHistoryPagerFragment;
import com.rensavan.smartsari.feature.voucher.presentation.dialog.VoucherInputDialogFragment;
import com.rensavan.smartsari.feature.voucher.presentation.dialog.VoucherInputDialogViewModel;
import com.rensavan.smartsari.feature.wallet.presentation.otp.InputOtpFragment;
import com.rensavan.smartsari.feature.wallet.presentation.otp.InputOtpViewModel;

import java.math.BigDecimal;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

/**
 * Shared listener whose behaviour is chosen by {@code kind}; {@code receiver} is the object the callback acts on.
 */
public final class MultiListener implements androidx.arch.core.util.Function, SwipeRefreshLayout.OnRefreshListener, app.event.EventBridge,
androidx.fragment.app.FragmentResultListener, com.google.android.gms.tasks.OnCompleteListener {
    /**
     * Selector for the onChanged switch. Kinds 4, 5, 6, 8 through 26 and 28 each have their own
     * branch. Every other value, including 7 and 27, falls to the InputOtpFragment branch.
     */
    public final int kind;
    /**
     * Target of every callback, held as Object and cast on each call to the type that callback or
     * kind needs.
     */
    public final Object receiver;

    /**
     * Takes the receiver first and the kind second, the reverse of the field order above, so
     * swapped arguments still compile only because kind is an int.
     */
    public MultiListener(Object receiver, int kind) {
        this.kind = kind;
        this.receiver = receiver;
    }

    // Registers the push token with Braze once the token task has succeeded.
    @Override
    public final void onComplete(com.google.android.gms.tasks.Task task) {
        AppInitializer appInitializer = (AppInitializer) receiver;
        // A failed or cancelled task is ignored, so no token is registered and no error is
        // reported.
        if (task.isSuccessful()) {
            String str = (String) task.getResult();
            Application application = appInitializer.application;
            // The token string from the task result goes to the Braze instance tied to the
            // initializer's application.
            Braze.getInstance(application).setRegisteredPushToken(str);
        }
    }

    /**
     * Runs the receiver's pending operation. It always returns null and never reads the input, so
     * callers get no mapped value back.
     */
    @Override
    public final Object apply(Object obj) {
        PendingOperation pendingOperation = (PendingOperation) receiver;
        pendingOperation.execute();
        return null;
    }

    /**
     * Pushes the filter groups sent back under "filterGroups" into the history list view model;
     * the request key is not checked. If the key is missing or its value is not a List, null is
     * set, replacing the previous items.
     */
    @Override
    public final void onFragmentResult(String str, Bundle bundle) {
        TransactionHistoryPagerFragment transactionHistoryPagerFragment = (TransactionHistoryPagerFragment) receiver;
        Object obj = bundle.get("filterGroups");
        ((TransactionHistoryListViewModel) transactionHistoryPagerFragment.listViewModel.getValue()).mutableItems.setValue(obj instanceof List ? (List) obj : null);
    }

    /**
     * Routes an observed value by kind, and each branch casts obj to the type its source emits.
     * Branches 4, 8, 19 and 28 never read obj and act on the emission alone.
     */
    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 4:
                Fragment fragment = (Fragment) receiver;
                // The fragment's view is null before its view is created and after it is
                // destroyed; then branch 4 does nothing, as it also does when the motion layout id
                // is absent.
                View view = fragment.getView();
                MotionLayout motionLayout = view == null ? null : (MotionLayout) view.findViewById(R.id.checkout_motion_layout);
                if (motionLayout != null) {
                    // The background is made fully opaque before switching to transition2 and
                    // animating to that transition's end state.
                    motionLayout.getBackground().setAlpha(255);
                    motionLayout.setTransition(R.id.transition2);
                    motionLayout.transitionToEnd();
                    return;
                } else {
                    return;
                }
            case 5:
                BalanceViewModel balanceViewModel = (BalanceViewModel) receiver;
                List list = (List) obj;
                // The trailing integer is the mask of the generated copy helper and decides which
                // of the positional arguments replace current fields and which keep their values.
                // The emitted list is the value this branch supplies.
                balanceViewModel.setViewState(BalanceViewModel.State.copy$default(balanceViewModel.getViewState(), 3, false, false, null, null, null, null, null, null, list, null, 1534));
                return;
            case 6:
                ScreenViewModel screenViewModel = (ScreenViewModel) receiver;
                Boolean bool = (Boolean) obj;
                // Branch 6 carries over the current product name image info and replaces only the
                // flag with the emitted Boolean.
                ImageInfo imageInfo = screenViewModel.getViewState().productNameInfo;
                screenViewModel.setViewState(new ProductNameState(bool.booleanValue(), imageInfo));
                return;
            case 8:
                AccountFragment accountFragment = (AccountFragment) receiver;
                // Rebuilds the account menu on every emission, whatever the value.
                accountFragment.buildMenuItems();
                return;
            case 9:
                FAQDetailFragment fAQDetailFragment = (FAQDetailFragment) receiver;
                String str = (String) obj;
                WebView webView = fAQDetailFragment.webView;
                // Nothing is loaded while webView is null. Otherwise the emitted string is shown
                // as HTML in UTF-8 with no base URL and no history URL.
                if (webView != null) {
                    webView.loadDataWithBaseURL(null, str, "text/html", "utf-8", null);
                    return;
                } else {
                    return;
                }
            case 10:
                AccountRouterFragment accountRouterFragment = (AccountRouterFragment) receiver;
                Integer num = (Integer) obj;
                // Only code 1 leads to navigation; null or any other code is ignored.
                if (num == null || num.intValue() != 1) {
                    return;
                }
                AccountRouterViewModel accountRouterViewModel = accountRouterFragment.requireViewModel();
                String string = accountRouterFragment.getString(R.string.shared_res_prefix_phone);
                ScreenNavigator screenNavigator = accountRouterViewModel.navigator;
                NavController navController = NavHostFragment.findNavController(accountRouterFragment);
                // The phone argument is built from the phone prefix resource and the view model's
                // current state value.
                String phone = RouteBuilder.build(string, accountRouterViewModel.state.get());
                String firstCredential = accountRouterViewModel.userCredentials.a();
                String secondCredential = accountRouterViewModel.userCredentials.b();
                // Stays null when the fragment has no arguments or no "pending_deeplink_url"
                // entry, and is then passed on as null.
                String pendingDeeplinkUrl = null;
                Bundle arguments = accountRouterFragment.getArguments();
                if (arguments != null) {
                    pendingDeeplinkUrl = arguments.getString("pending_deeplink_url");
                }
                screenNavigator.navigateWithArgs(navController, phone, firstCredential, secondCredential, pendingDeeplinkUrl);
                return;
            case 11:
                BusinessTypeFragment businessTypeFragment = (BusinessTypeFragment) receiver;
                BusinessTypeViewModel.ViewState viewState = (BusinessTypeViewModel.ViewState) obj;
                businessTypeFragment.showBusinessTypes(viewState);
                return;
            case 12:
                RegisterFragment registerFragment = (RegisterFragment) receiver;
                Integer num2 = (Integer) obj;
                LifecycleOwner viewLifecycleOwner = registerFragment.getViewLifecycleOwner();
                // Work runs in a coroutine on the view lifecycle scope with the fragment's main
                // dispatcher, so it is cancelled when the fragment's view is destroyed. The
                // emitted code, possibly null, is handed to the coroutine unchanged.
                CoroutineUtils.launch$default(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), registerFragment.getMainDispatcher(), null, new OnCreateActionCoroutine(num2, registerFragment, null), 2, null);
                return;
            case 13:
                BillsTransactionDetailFragment billsTransactionDetailFragment = (BillsTransactionDetailFragment) receiver;
                kotlin.Pair pair = (kotlin.Pair) obj;
                // Branch 13 expects a Pair of snackbar tone and message text; any other pair
                // contents fail the casts.
                billsTransactionDetailFragment.showSnackbar((SnackbarMessage.Tone) pair.getFirst(), (String) pair.getSecond());
                return;
            case 14:
                BillsTransactionDetailViewModel billsTransactionDetailViewModel = (BillsTransactionDetailViewModel) receiver;
                kotlin.Pair pair2 = (kotlin.Pair) obj;
                // Forwards the pair unchanged into the view model's errors holder.
                billsTransactionDetailViewModel.errors.setValue(pair2);
                return;
            case 15:
                BillsFormFragment billsFormFragment = (BillsFormFragment) receiver;
                Integer num3 = (Integer) obj;
                // Only code 98 navigates, using the navigation argument the view model already
                // holds.
                if (num3 == null || num3.intValue() != 98) {
                    return;
                }
                BillsFormViewModel billsFormViewModel = billsFormFragment.requireViewModel();
                NavController billsNavController = NavHostFragment.findNavController(billsFormFragment);
                billsFormViewModel.navigator.navigate(billsNavController, billsFormViewModel.navigationArgument);
                return;
            case 16:
                FormGeneratorViewModel formGeneratorViewModel = (FormGeneratorViewModel) receiver;
                List list2 = (List) obj;
                // Each of the three maps below is sized from the field count with Kotlin's
                // mapCapacity and floored at 16, so a list of 3 fields gets capacity 16.
                int capacity = kotlin.collections.MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list2, 10));
                if (capacity < 16) {
                    capacity = 16;
                }
                LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
                Iterator it2 = list2.iterator();
                while (it2.hasNext()) {
                    ProductField productField = (ProductField) it2.next();
                    // First map: each field name gets a new AmountState. The whole map replaces
                    // fieldStateMap rather than merging, so state kept for an earlier field list
                    // is dropped.
                    kotlin.Pair pair3 = new kotlin.Pair(productField.name, new AmountState(null, null, null, null, null, false, 63));
                    // If two fields share a name, the entry keeps the first one's position in
                    // insertion order but takes the later value; the same holds in all three maps.
                    linkedHashMap.put(pair3.getFirst(), pair3.getSecond());
                }
                // The map is stored and then published, so observers of fieldStateLiveData receive
                // the same instance that fieldStateMap holds.
                formGeneratorViewModel.fieldStateMap = linkedHashMap;
                formGeneratorViewModel.fieldStateLiveData.setValue(linkedHashMap);
                int capacity2 = kotlin.collections.MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list2, 10));
                if (capacity2 < 16) {
                    capacity2 = 16;
                }
                LinkedHashMap linkedHashMap2 = new LinkedHashMap(capacity2);
                Iterator it3 = list2.iterator();
                while (it3.hasNext()) {
                    ProductField productField2 = (ProductField) it3.next();
                    String str2 = productField2.name;
                    List<ValidationRule> list3 = productField2.options;
                    // Second map: a null or empty options list is stored as a null entry, so only
                    // fields with at least one rule get a FormFieldsProvider.
                    if (list3 == null || list3.isEmpty()) {
                        list3 = null;
                    }
                    kotlin.Pair pair4 = new kotlin.Pair(str2, list3 != null ? new FormFieldsProvider(list3) : null);
                    linkedHashMap2.put(pair4.getFirst(), pair4.getSecond());
                }
                formGeneratorViewModel.phoneValidators = linkedHashMap2;
                FormGeneratorState formGeneratorState = formGeneratorViewModel.getViewState();
                int capacity3 = kotlin.collections.MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list2, 10));
                if (capacity3 < 16) {
                    capacity3 = 16;
                }
                LinkedHashMap linkedHashMap3 = new LinkedHashMap(capacity3);
                // Third map links each name to its ProductField. It goes into the view state
                // through the generated copy helper together with the false flag.
                for (Object obj2 : list2) {
                    linkedHashMap3.put(((ProductField) obj2).name, obj2);
                }
                formGeneratorViewModel.setViewState(FormGeneratorState.copy$default(formGeneratorState, false, linkedHashMap3, 1));
                return;
            case 17:
                ELoadTransactionDetailViewModel eLoadTransactionDetailViewModel = (ELoadTransactionDetailViewModel) receiver;
                // Same as branch 14: the pair is stored as is in errors.
                eLoadTransactionDetailViewModel.errors.setValue((kotlin.Pair) obj);
                return;
            case 18:
                EloadTransactionDetailFragment eloadTransactionDetailFragment = (EloadTransactionDetailFragment) receiver;
                Boolean bool2 = (Boolean) obj;
                Context context = eloadTransactionDetailFragment.getContext();
                // Without an attached context nothing happens, since the builders and the fetch
                // below all need one.
                if (context == null) {
                    return;
                }
                ELoadTransactionDetailViewModel eLoadTransactionDetailViewModel2 = eloadTransactionDetailFragment.requireViewModel();
                boolean booleanValue = bool2.booleanValue();
                Transaction transaction = eLoadTransactionDetailViewModel2.lastTransaction;
                // A transaction that already succeeded is shown directly; otherwise it is fetched again.
                if (transaction != null && Objects.equals(transaction.status, "success")) {
                    // Status text for mapStatus. It is an empty string when the transaction or its
                    // status is null.
                    String status = "";
                    Transaction transaction2 = eLoadTransactionDetailViewModel2.lastTransaction;
                    if (transaction2 != null && transaction2.status != null) {
                        status = transaction2.status;
                    }
                    // The mapped route is stored as product, tracked by its name with a fixed
                    // note, and then published through productState.
                    ScreenRoute screenRoute = OrderTrackingView.OrderTrackingHelper.mapStatus(eLoadTransactionDetailViewModel2, status);
                    eLoadTransactionDetailViewModel2.product = screenRoute;
                    eLoadTransactionDetailViewModel2.trackingHelper.trackScreen(screenRoute.getName(), "from checkout, status = success");
                    eLoadTransactionDetailViewModel2.productState.setValue(eLoadTransactionDetailViewModel2.product);
                    // Loading is cleared first. The detail items, price breakdown and receipt
                    // state are then built from the same transaction. The view state ends with
                    // both flags false and that transaction.
                    eLoadTransactionDetailViewModel2.isLoading.setValue(Boolean.FALSE);
                    eLoadTransactionDetailViewModel2.buildDetailItems(context, eLoadTransactionDetailViewModel2.lastTransaction);
                    eLoadTransactionDetailViewModel2.buildPriceBreakdown(context, eLoadTransactionDetailViewModel2.lastTransaction);
                    eLoadTransactionDetailViewModel2.buildReceiptState(context, eLoadTransactionDetailViewModel2.lastTransaction);
                    eLoadTransactionDetailViewModel2.setState(new ELoadTransactionDetailViewModel.ViewState(false, false, eLoadTransactionDetailViewModel2.lastTransaction));
                    OrderTrackingView.OrderTrackingHelper.updateSource(eLoadTransactionDetailViewModel2, context, eLoadTransactionDetailViewModel2.lastTransaction);
                    return;
                }
                // For a transaction that is not a success, the emitted Boolean becomes the loading
                // flag and the view state keeps the current transactionItem. FetchDataCoroutine
                // then runs on the view model's scope with its own dispatcher.
                eLoadTransactionDetailViewModel2.isLoading.setValue(booleanValue);
                Transaction transaction3 = eLoadTransactionDetailViewModel2.state.transactionItem;
                eLoadTransactionDetailViewModel2.setState(new ELoadTransactionDetailViewModel.ViewState(booleanValue, false, transaction3));
                CoroutineUtils.launch$default(androidx.lifecycle.ViewModelKt.getViewModelScope(eLoadTransactionDetailViewModel2), eLoadTransactionDetailViewModel2.scope, null, new FetchDataCoroutine(eLoadTransactionDetailViewModel2, context, null), 2, null);
                return;
            case 19:
                ELoadProviderListFragment eLoadProviderListFragment = (ELoadProviderListFragment) receiver;
                RecyclerView.Adapter providerAdapter = eLoadProviderListFragment.adapter;
                if (providerAdapter != null) {
                    // Branch 19 refreshes only the first adapter row and then clears focus in the
                    // list. Each step is skipped when its adapter or view is null.
                    providerAdapter.notifyItemChanged(0);
                }
                ViewGroup viewGroup = eLoadProviderListFragment.recyclerView;
                if (viewGroup != null) {
                    viewGroup.clearFocus();
                    return;
                }
                return;
            case 20:
                DralaBexTransactionDetailFragment dralaBexTransactionDetailFragment = (DralaBexTransactionDetailFragment) receiver;
                kotlin.Pair pair6 = (kotlin.Pair) obj;
                dralaBexTransactionDetailFragment.showSnackbar((SnackbarMessage.Tone) pair6.getFirst(), (String) pair6.getSecond());
                return;
            case 21:
                DralaBexTransactionDetailViewModel dralaBexTransactionDetailViewModel = (DralaBexTransactionDetailViewModel) receiver;
                dralaBexTransactionDetailViewModel.errors.setValue((kotlin.Pair) obj);
                return;
            case 22:
                InvoiceInputFragment invoiceInputFragment = (InvoiceInputFragment) receiver;
                InvoiceInputViewModel.InvoiceInputState invoiceInputState = (InvoiceInputViewModel.InvoiceInputState) obj;
                // Status 1 refreshes the row at primaryIndex and status 2 the row at
                // secondaryIndex. Status 3 refreshes both, primary first. Any other status changes
                // nothing.
                int status2 = invoiceInputState.status;
                if (status2 != 1) {
                    if (status2 != 2) {
                        if (status2 != 3) {
                            return;
                        }
                        RecyclerView.Adapter invoiceAdapter = invoiceInputFragment.adapter;
                        if (invoiceAdapter != null) {
                            invoiceAdapter.notifyItemChanged(invoiceInputFragment.primaryIndex);
                        }
                        RecyclerView.Adapter invoiceAdapter2 = invoiceInputFragment.adapter;
                        if (invoiceAdapter2 != null) {
                            invoiceAdapter2.notifyItemChanged(invoiceInputFragment.secondaryIndex);
                            return;
                        }
                        return;
                    }
                    RecyclerView.Adapter invoiceAdapter3 = invoiceInputFragment.adapter;
                    if (invoiceAdapter3 != null) {
                        invoiceAdapter3.notifyItemChanged(invoiceInputFragment.secondaryIndex);
                        return;
                    }
                    return;
                }
                RecyclerView.Adapter invoiceAdapter4 = invoiceInputFragment.adapter;
                if (invoiceAdapter4 != null) {
                    invoiceAdapter4.notifyItemChanged(invoiceInputFragment.primaryIndex);
                    return;
                }
                return;
            case 23:
                TinFormFragment tinFormFragment = (TinFormFragment) receiver;
                Integer num4 = (Integer) obj;
                // Only code 0 opens the confirmation dialog, always with false.
                if (num4 == null || num4.intValue() != 0) {
                    return;
                }
                tinFormFragment.showConfirmationDialog(false);
                return;
            case 24:
                NotificationFragment notificationFragment = (NotificationFragment) receiver;
                NotificationViewModel.ViewState viewState2 = (NotificationViewModel.ViewState) obj;
                // When logged in, the nav bar gets one item built with the refresh menu builder
                // plus a refresh click action. When logged out, it gets an empty list and a null
                // action.
                List menuItems = viewState2.loggedIn ? kotlin.collections.CollectionsKt.listOf(new NavBarItem(new NotificationRefreshMenuBuilder(notificationFragment))) : kotlin.collections.CollectionsKt.emptyList();
                RefreshClickAction refreshClickAction = new RefreshClickAction(notificationFragment);
                if (!viewState2.loggedIn) {
                    refreshClickAction = null;
                }
                StatefulContainerComponent statefulContainerComponent = notificationFragment.navBarView;
                // The nav bar is updated before reloadableView is checked, so it changes even when
                // the reloadable view is null and the rest of the branch returns early.
                statefulContainerComponent.updateState(new NavBarMenuBind(menuItems, refreshClickAction));
                if (viewState2.loggedIn) {
                    SwipeRefreshReloadableView swipeRefreshReloadableView = notificationFragment.reloadableView;
                    if (swipeRefreshReloadableView == null) {
                        return;
                    }
                    // When logged in, content is shown for the view lifecycle. The setup reference
                    // and the coroutine receive the fragment, and the coroutine also receives this
                    // view state.
                    swipeRefreshReloadableView.showContent(notificationFragment.getViewLifecycleOwner(), new ContentViewSetupReference(notificationFragment), new ObserveViewStateCoroutine(notificationFragment, viewState2, null));
                    return;
                }
                SwipeRefreshReloadableView swipeRefreshReloadableView2 = notificationFragment.reloadableView;
                if (swipeRefreshReloadableView2 == null) {
                    return;
                }
                LifecycleOwner lifecycleOwner = notificationFragment.getViewLifecycleOwner();
                // When logged out, an empty state is shown with an image from the default CDN host
                // and texts from string resources. Its button runs NotificationNavigationClick.
                EmptyStateFullBlock.EmptyStateFull emptyStateFull = new EmptyStateFullBlock.EmptyStateFull();
                emptyStateFull.image = new ImageSource(CdnHost.buildWebDrawable(CdnHost.DEFAULT, "img_medium_fun_update_feature_ph_alt.png", false, 2));
                emptyStateFull.setTitle(notificationFragment.getString(R.string.notification_not_logged_in_title));
                emptyStateFull.description = notificationFragment.getString(R.string.notification_not_logged_in_desc);
                emptyStateFull.buttonText = notificationFragment.getString(R.string.notification_register_now);
                emptyStateFull.onButtonClick = new NotificationNavigationClick(notificationFragment);
                swipeRefreshReloadableView2.showEmpty(lifecycleOwner, emptyStateFull);
                return;
            case 25:
                ReceiptChangePriceFragment receiptChangePriceFragment = (ReceiptChangePriceFragment) receiver;
                Integer num5 = (Integer) obj;
                if (num5 == null || num5.intValue() != 0) {
                    return;
                }
                // Only code 0 goes on. new BigDecimal throws NumberFormatException for text that
                // is not a plain decimal, so "12.50" becomes 12.50 but "12,50" throws.
                String sellingPrice = receiptChangePriceFragment.requireViewModel().getSellingPrice();
                BigDecimal bigDecimal = new BigDecimal(sellingPrice);
                Bundle bundle = new Bundle();
                bundle.putSerializable("resultReceiptNewPrice", bigDecimal);
                // The result is set on the parent fragment manager under this fragment's request
                // key before the back stack is popped. A listener on the previous screen then
                // receives the new price once that screen is started again.
                receiptChangePriceFragment.getParentFragmentManager().setFragmentResult(receiptChangePriceFragment.requestKey.getValue(), bundle);
                NavController receiptNavController = NavHostFragment.findNavController(receiptChangePriceFragment);
                receiptNavController.popBackStack();
                return;
            case 26:
                FilterFragment filterFragment = (FilterFragment) receiver;
                Boolean bool3 = (Boolean) obj;
                Context requireContext = PelbeTecNavigator.asFragment(filterFragment).requireContext();
                // True gives the reset label with a ResetFilterClickListener. False gives a single
                // space and a null click handler.
                kotlin.Pair pair8 = bool3.booleanValue() ? new kotlin.Pair(filterFragment.getString(R.string.shared_res_reset), new ResetFilterClickListener(filterFragment)) : new kotlin.Pair(" ", null);
                String str5 = (String) pair8.getFirst();
                kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) pair8.getSecond();
                // The adapter holder is looked up with the fragment's context, and the action
                // button state is applied to what it returns.
                filterFragment.adapterHolder.get(requireContext).updateState(new ActionButtonBinder(str5, function1));
                return;
            case 28:
                VoucherInputDialogFragment voucherInputDialogFragment = (VoucherInputDialogFragment) receiver;
                FragmentManager parentFragmentManager = voucherInputDialogFragment.getParentFragmentManager();
                kotlin.Pair[] pairArr = new kotlin.Pair[4];
                // Each value is read from the view model's current LiveData. When stateLiveData
                // holds no value, title, code and error message are put into the bundle as null.
                pairArr[0] = new kotlin.Pair("voucher_amount", voucherInputDialogFragment.viewModel.discount.getValue());
                VoucherInputDialogViewModel.State state = voucherInputDialogFragment.viewModel.stateLiveData.getValue();
                pairArr[1] = new kotlin.Pair("voucher_title", state == null ? null : state.selectedVoucherTitle);
                VoucherInputDialogViewModel.State state2 = voucherInputDialogFragment.viewModel.stateLiveData.getValue();
                pairArr[2] = new kotlin.Pair("voucher_code", state2 == null ? null : state2.selectedVoucherCode);
                VoucherInputDialogViewModel.State state3 = voucherInputDialogFragment.viewModel.stateLiveData.getValue();
                pairArr[3] = new kotlin.Pair("voucher_error_message", state3 != null ? state3.errorMessage : null);
                // The result is posted under "apply_voucher" before the dialog is dismissed, so
                // the parent's listener gets it even though this fragment goes away.
                parentFragmentManager.setFragmentResult("apply_voucher", androidx.core.os.BundleKt.bundleOf(pairArr));
                voucherInputDialogFragment.dismiss();
                return;
            default:
                // Default branch: every kind without its own case lands here and casts the
                // receiver to InputOtpFragment.
                InputOtpFragment inputOtpFragment = (InputOtpFragment) receiver;
                Integer num6 = (Integer) obj;
                // Code 1 navigates to the filter route with both session values, the generic error
                // message and 1. Code 0 opens the transaction detail, and null or any other code
                // does nothing.
                if (num6 != null && num6.intValue() == 1) {
                    InputOtpViewModel inputOtpViewModel = (InputOtpViewModel) inputOtpFragment.requireViewModel();
                    ListNavigator listNavigator = inputOtpViewModel.paymentRepository;
                    NavController otpNavController = NavHostFragment.findNavController(inputOtpFragment);
                    listNavigator.navigateToFilter(otpNavController, inputOtpViewModel.sessionProvider.a(), inputOtpViewModel.sessionProvider.b(), inputOtpFragment.getString(R.string.shared_res_error_something_happened), 1);
                    return;
                } else if (num6 == null || num6.intValue() != 0) {
                    return;
                } else {
                    InputOtpViewModel inputOtpViewModel2 = (InputOtpViewModel) inputOtpFragment.requireViewModel();
                    NavController detailNavController = NavHostFragment.findNavController(inputOtpFragment);
                    Number number = inputOtpViewModel2.transactionId;
                    // With no transactionId, code 0 navigates nowhere and the user stays on the
                    // OTP screen.
                    if (number != null) {
                        inputOtpViewModel2.userSession.navigateToTransaction(detailNavController, number.longValue(), inputOtpViewModel2.sessionProvider.a(), inputOtpViewModel2.sessionProvider.b());
                        return;
                    }
                    return;
                }
        }
    }

    /**
     * Reloads the browser screen's page each time a pull-to-refresh fires; kind plays no part.
     */
    @Override
    public final void onRefresh() {
        StandardBrowserScreen standardBrowserScreen = (StandardBrowserScreen) receiver;
        standardBrowserScreen.reloadPage();
    }
}
