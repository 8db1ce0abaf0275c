package app.di;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.rensavan.smartsari.feature.home.presentation.value_proposition.ValuePropositionViewModel;

/**
 * The view models that Hilt's factory creates for the screens, each from the app graph's objects
 * and the screen's saved state (the hand-written counterpart of the generated view-model map).
 */
final class ViewModels {
    static final Class<?>[] TYPES = {
            // Part: start and home (issue 7).
            ValuePropositionViewModel.class,
            // Part: account and KYC (issue 8).

            // Part: wallet (issue 9).

            // Part: products and checkout (issue 10).

            // EloadJobsTest
            com.rensavan.smartsari.feature.eload.presentation.provider_list.ELoadProviderListViewModel.class,
            com.rensavan.smartsari.feature.eload.presentation.denom_list.ELoadDenomListViewModel.class,
            com.rensavan.smartsari.feature.eload.presentation.checkout.ELoadCheckoutViewModel.class,
            com.rensavan.smartsari.feature.eload.presentation.detail.ELoadTransactionDetailViewModel.class,
            app.dialog4.SelectionViewModel.class,
            ui.viewmodel.StateViewModel.class,
            // Part: history, documents, price list, notifications (issue 11).

            // EloadJobsTest
            com.rensavan.smartsari.feature.pricelist.presentation.PriceListViewModel.class,
    };

    private ViewModels() {
    }

    static ViewModel create(Class<?> type, AppGraph graph, SavedStateHandle handle) {
        if (type == ValuePropositionViewModel.class) {
            return new ValuePropositionViewModel(handle, graph.homePref(), graph.sessionPref(), graph.screenNavigator(), graph.eventSender(), graph.clock());
        }
        // Part: start and home (issue 7).

        // Part: account and KYC (issue 8).

        // Part: wallet (issue 9).

        // Part: products and checkout (issue 10).

        // EloadJobsTest
        if (type == com.rensavan.smartsari.feature.eload.presentation.provider_list.ELoadProviderListViewModel.class) {
            return new com.rensavan.smartsari.feature.eload.presentation.provider_list.ELoadProviderListViewModel(handle, graph.screenNavigator(), graph.eloadHelpers(),
                    new app.usecase.EventLoader(graph.productRepository()), new app.suggestion.PrimaryConfigHolder(graph.numberSuggestions()),
                    kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.Dispatchers.getMain(),
                    graph.sessionPref(), graph.eloadHelpers(), graph.eloadHelpers(), graph.eventSender());
        }
        if (type == com.rensavan.smartsari.feature.eload.presentation.denom_list.ELoadDenomListViewModel.class) {
            return new com.rensavan.smartsari.feature.eload.presentation.denom_list.ELoadDenomListViewModel(graph.screenNavigator(), graph.eloadHelpers(),
                    new source.ProductPartnerDataSourceFactory(graph.productRepository()), graph.eloadProviders(), kotlinx.coroutines.Dispatchers.getMain(),
                    graph.sessionPref(), graph.eventSender());
        }
        if (type == com.rensavan.smartsari.feature.eload.presentation.checkout.ELoadCheckoutViewModel.class) {
            kotlin.coroutines.CoroutineContext main = kotlinx.coroutines.Dispatchers.getMain();
            // No section of the e-load checkout opens the referral routes, so the balance section gets no ReferralNavigator.
            app.balance.BalanceViewModel balance = new app.balance.BalanceViewModel(kotlinx.coroutines.Dispatchers.getIO(), main,
                    new app.usecase.GetWalletBalanceUseCase(graph.walletRepository(), graph.accountPref()), null, new app.navigation2.TransactionNavigator());
            return new com.rensavan.smartsari.feature.eload.presentation.checkout.ELoadCheckoutViewModel(new app.ui.summary.SummaryViewModel(), balance,
                    new app.ui.fragmentlist.FragmentListViewModel(), new app.voucher2.VoucherViewModel(main, graph.session(), graph.checkoutVoucherToggle(), graph.eventSender()),
                    main, main, new app.request.DataRequester(graph.orderRepository()), new app.request.FirstTransactionChecker(graph.accountPref(), graph.orderRepository()),
                    graph.screenNavigator(), graph.eloadHelpers(), new app.tracking.adjust.AdjustTracker(graph.sessionPref()), graph.eloadHelpers(), graph.sessionPref(),
                    graph.eventSender(), graph.numberSuggestions());
        }
        if (type == com.rensavan.smartsari.feature.eload.presentation.detail.ELoadTransactionDetailViewModel.class) {
            kotlin.coroutines.CoroutineContext main = kotlinx.coroutines.Dispatchers.getMain();
            // The status section counts down 5 minutes while an order is processing; its retry switch reads the product store (off).
            app.transaction.status.AccountSessionViewModel status = new app.transaction.status.AccountSessionViewModel(new app.request.DataRequester(graph.orderRepository()),
                    main, graph.sessionPref(), graph.eventSender(), graph.screenNavigator(), graph.productRepository(), 5 * 60 * 1000L);
            return new com.rensavan.smartsari.feature.eload.presentation.detail.ELoadTransactionDetailViewModel(main, new core.service.ServiceHolder(graph.orderRepository()),
                    new app.contactsupport.ContactSupportViewModel(graph.screenNavigator(), graph.sessionPref(), graph.eventSender()),
                    new app.detailinfo.DetailInfoViewModel(graph.sessionPref(), graph.eventSender()), new app.ui.builders.ScreenViewModel(),
                    new app.transaction.receipt.ReceiptViewModel(main, main, graph.sessionPref(), graph.eventSender(), new app.resources.ResourceSource() {
                    }, new app.navigation2.ReceiptNavigator(graph.eloadHelpers())), status, new app.totalprice.BalanceViewModel(), graph.homeNavigator(),
                    graph.eloadHelpers(), new app.tracking.logging.FirebaseAnalyticsLogger(), graph.sessionPref(), graph.eventSender());
        }
        if (type == app.dialog4.SelectionViewModel.class) {
            return new app.dialog4.SelectionViewModel();
        }
        if (type == ui.viewmodel.StateViewModel.class) {
            return new ui.viewmodel.StateViewModel();
        }
        // Part: history, documents, price list, notifications (issue 11).

        // EloadJobsTest
        if (type == com.rensavan.smartsari.feature.pricelist.presentation.PriceListViewModel.class) {
            return new com.rensavan.smartsari.feature.pricelist.presentation.PriceListViewModel(new app.usecase.GetPartnerProductsUseCase(graph.productRepository()),
                    new app.usecase.EventLoader(graph.productRepository()), new app.navigation2.LoadingCounter(), kotlinx.coroutines.Dispatchers.getMain(),
                    graph.screenNavigator(), graph.session(), graph.accountPref(), graph.sessionPref(), graph.eventSender(),
                    () -> new app.userprops.UserTypeAttribute(graph.sessionPref().getUserType()));
        }
        throw new IllegalArgumentException("No view model binding for " + type.getName());
    }
}
