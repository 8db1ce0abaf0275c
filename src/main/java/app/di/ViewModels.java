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

            // Part: history, documents, price list, notifications (issue 11).
            // HistoryJobsTest
            com.rensavan.smartsari.feature.transaction.presentation.transaction_history.TransactionHistoryPagerViewModel.class,
            com.rensavan.smartsari.feature.transaction.presentation.transaction_history.product.TransactionHistoryProductViewModel.class,
            com.rensavan.smartsari.feature.transaction.presentation.transaction_history.wallet.TransactionHistoryWalletViewModel.class,
            com.rensavan.smartsari.feature.transaction.presentation.filter.FilterViewModel.class,
            com.rensavan.smartsari.feature.receipt.presentation.change_price.ReceiptChangePriceViewModel.class,
            com.rensavan.smartsari.feature.receipt.presentation.settings.ReceiptSettingsViewModel.class,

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

        // Part: history, documents, price list, notifications (issue 11).
        // HistoryJobsTest
        if (type == com.rensavan.smartsari.feature.transaction.presentation.transaction_history.TransactionHistoryPagerViewModel.class) {
            return new com.rensavan.smartsari.feature.transaction.presentation.transaction_history.TransactionHistoryPagerViewModel(graph.homeNavigator(), graph.sessionPref(), graph.eventSender());
        }
        if (type == com.rensavan.smartsari.feature.transaction.presentation.transaction_history.product.TransactionHistoryProductViewModel.class) {
            return new com.rensavan.smartsari.feature.transaction.presentation.transaction_history.product.TransactionHistoryProductViewModel(graph.transactionRepository(), graph.transactionNavigator(), graph.homeNavigator(), graph.sessionPref(), graph.eventSender(), new com.rensavan.smartsari.lib.bills.remote_config.BillsConfigToggleImpl(graph.historyRemoteConfig()));
        }
        if (type == com.rensavan.smartsari.feature.transaction.presentation.transaction_history.wallet.TransactionHistoryWalletViewModel.class) {
            return new com.rensavan.smartsari.feature.transaction.presentation.transaction_history.wallet.TransactionHistoryWalletViewModel(graph.withdrawalHistoryRepository(), graph.transactionNavigator(), graph.historyWalletNavigator(), graph.sessionPref(), graph.eventSender());
        }
        if (type == com.rensavan.smartsari.feature.transaction.presentation.filter.FilterViewModel.class) {
            return new com.rensavan.smartsari.feature.transaction.presentation.filter.FilterViewModel(handle, graph.sessionPref(), graph.eventSender());
        }
        if (type == com.rensavan.smartsari.feature.receipt.presentation.change_price.ReceiptChangePriceViewModel.class) {
            return new com.rensavan.smartsari.feature.receipt.presentation.change_price.ReceiptChangePriceViewModel(handle, graph.receiptNavigator(), kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.Dispatchers.getDefault(), graph.sessionPref(), graph.eventSender());
        }
        if (type == com.rensavan.smartsari.feature.receipt.presentation.settings.ReceiptSettingsViewModel.class) {
            return new com.rensavan.smartsari.feature.receipt.presentation.settings.ReceiptSettingsViewModel(handle, graph.receiptUserInfoUpdate(), new app.navigation2.MiscNavigator(), graph.receiptPref(), new app.navigation2.LoadingCounter());
        }

        throw new IllegalArgumentException("No view model binding for " + type.getName());
    }
}
