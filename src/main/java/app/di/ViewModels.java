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
            // GameBillsJobsTest
            com.rensavan.smartsari.feature.game_credit.presentation.product_list.PelbeTecProductListViewModel.class,
            com.rensavan.smartsari.feature.game_credit.presentation.denom_list.PelbeTecDenomListViewModel.class,
            com.rensavan.smartsari.feature.bills.presentation.product_list.BillsProductListViewModel.class,
            com.rensavan.smartsari.feature.bills.presentation.form.BillsFormViewModel.class,
            com.rensavan.smartsari.feature.bills.presentation.checkout.BillsCheckoutViewModel.class,
            com.rensavan.smartsari.feature.game_credit.presentation.checkout.PelbeTecCheckoutViewModel.class,
            com.rensavan.smartsari.feature.bills.presentation.detail.BillsTransactionDetailViewModel.class,
            app.dialog4.SelectionViewModel.class,
            ui.viewmodel.StateViewModel.class,

            // Part: history, documents, price list, notifications (issue 11).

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
        // GameBillsJobsTest
        if (type == com.rensavan.smartsari.feature.game_credit.presentation.product_list.PelbeTecProductListViewModel.class) {
            return new com.rensavan.smartsari.feature.game_credit.presentation.product_list.PelbeTecProductListViewModel(graph.pelbeTecRepository(),
                    graph.screenNavigator(), app.navigation.PelbeTecNavigator.instance, graph.pelbeTecRepository(), graph.accountPref(),
                    graph.productKycToggle(), graph.sessionPref(), graph.eventSender(), app.navigation.PelbeTecNavigator.instance,
                    graph.productUserType(), kotlinx.coroutines.Dispatchers.getMain());
        }
        if (type == com.rensavan.smartsari.feature.game_credit.presentation.denom_list.PelbeTecDenomListViewModel.class) {
            return new com.rensavan.smartsari.feature.game_credit.presentation.denom_list.PelbeTecDenomListViewModel(graph.screenNavigator(),
                    app.navigation.PelbeTecNavigator.instance, new source.ProductPartnerDataSourceFactory(graph.gameBillsProductRepository()),
                    new app.usecase.DralaBexRepository(graph.gameBillsProductRepository()), kotlinx.coroutines.Dispatchers.getIO(), graph.sessionPref(),
                    graph.eventSender());
        }
        if (type == com.rensavan.smartsari.feature.bills.presentation.product_list.BillsProductListViewModel.class) {
            return new com.rensavan.smartsari.feature.bills.presentation.product_list.BillsProductListViewModel(graph.billsRepository(),
                    graph.screenNavigator(), new validation.FormValidator() {
                    }, graph.billsKycNavigator(), graph.accountPref(), graph.productKycToggle(), graph.sessionPref(), graph.eventSender(),
                    graph.productUserType(), kotlinx.coroutines.Dispatchers.getMain());
        }
        if (type == com.rensavan.smartsari.feature.bills.presentation.form.BillsFormViewModel.class) {
            // The form's fetch sets live data and its next click navigates: both run on the main thread.
            return new com.rensavan.smartsari.feature.bills.presentation.form.BillsFormViewModel(kotlinx.coroutines.Dispatchers.getMain(),
                    kotlinx.coroutines.Dispatchers.getMain(), new app.biller.BillerViewModel(),
                    new app.form.generator.FormGeneratorViewModel(handle, kotlinx.coroutines.Dispatchers.getMain()),
                    new app.state2.BillsDataSource(graph.billsRepository()), new app.state2.StateHolder(graph.billsRepository()),
                    new app.form.FormValidator() {
                    });
        }
        if (type == com.rensavan.smartsari.feature.bills.presentation.checkout.BillsCheckoutViewModel.class) {
            return new com.rensavan.smartsari.feature.bills.presentation.checkout.BillsCheckoutViewModel(new app.ui.summary.SummaryViewModel(),
                    graph.checkoutBalance(), new app.ui.fragmentlist.FragmentListViewModel(), graph.checkoutVoucher(),
                    kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.Dispatchers.getMain(), new app.request.DataRequester(graph.orderRepository()),
                    new app.request.FirstTransactionChecker(graph.accountPref(), graph.orderRepository()), graph.screenNavigator(),
                    new app.form.FormValidator() {
                    }, new app.tracking.adjust.AdjustTracker(graph.sessionPref()), new app.bridge.AppBridge() {
                    }, graph.accountPref(), graph.sessionPref(), graph.eventSender());
        }
        if (type == com.rensavan.smartsari.feature.game_credit.presentation.checkout.PelbeTecCheckoutViewModel.class) {
            return new com.rensavan.smartsari.feature.game_credit.presentation.checkout.PelbeTecCheckoutViewModel(new app.ui.summary.SummaryViewModel(),
                    graph.checkoutBalance(), new app.ui.fragmentlist.FragmentListViewModel(), graph.checkoutVoucher(),
                    kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.Dispatchers.getMain(), new app.request.DataRequester(graph.orderRepository()),
                    new app.request.FirstTransactionChecker(graph.accountPref(), graph.orderRepository()), graph.screenNavigator(),
                    app.navigation.PelbeTecNavigator.instance, new app.tracking.adjust.AdjustTracker(graph.sessionPref()), new app.bridge.AppBridge() {
                    }, graph.accountPref(), graph.sessionPref(), graph.eventSender());
        }
        if (type == com.rensavan.smartsari.feature.bills.presentation.detail.BillsTransactionDetailViewModel.class) {
            return new com.rensavan.smartsari.feature.bills.presentation.detail.BillsTransactionDetailViewModel(kotlinx.coroutines.Dispatchers.getMain(),
                    new core.service.ServiceHolder(graph.orderRepository()),
                    new app.contactsupport.ContactSupportViewModel(graph.screenNavigator(), graph.sessionPref(), graph.eventSender()),
                    new app.detailinfo.DetailInfoViewModel(graph.sessionPref(), graph.eventSender()), new app.ui.builders.ScreenViewModel(),
                    graph.receiptSection(), graph.orderStatusSection(), new app.totalprice.BalanceViewModel(), graph.homeNavigator(),
                    new validation.FormValidator() {
                    }, new app.tracking.logging.FirebaseAnalyticsLogger(), graph.sessionPref(), graph.eventSender());
        }
        if (type == app.dialog4.SelectionViewModel.class) {
            return new app.dialog4.SelectionViewModel();
        }
        if (type == ui.viewmodel.StateViewModel.class) {
            return new ui.viewmodel.StateViewModel();
        }

        // Part: history, documents, price list, notifications (issue 11).

        throw new IllegalArgumentException("No view model binding for " + type.getName());
    }
}
