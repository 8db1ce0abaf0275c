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

        // Part: history, documents, price list, notifications (issue 11).

        throw new IllegalArgumentException("No view model binding for " + type.getName());
    }
}
