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
            // WalletJobsTest
            com.rensavan.smartsari.feature.wallet.presentation.wallet.WalletViewModel.class,
            com.rensavan.smartsari.feature.wallet.presentation.balance_history.BalanceHistoryViewModel.class,
            com.rensavan.smartsari.feature.wallet.presentation.balance_history_detail.EvroTecViewModel.class,
            com.rensavan.smartsari.feature.wallet.presentation.withdraw_destination.WithdrawDestinationViewModel.class,
            com.rensavan.smartsari.feature.wallet.presentation.withdraw_destination.WithdrawDestinationContentViewModel.class,
            com.rensavan.smartsari.feature.wallet.presentation.withdraw_balance.WithdrawBalanceViewModel.class,
            com.rensavan.smartsari.feature.wallet.presentation.otp.InputOtpViewModel.class,
            com.rensavan.smartsari.feature.wallet.presentation.withdrawal_detail.WithdrawalDetailViewModel.class,

            // Part: products and checkout (issue 10).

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
        // WalletJobsTest
        if (type == com.rensavan.smartsari.feature.wallet.presentation.wallet.WalletViewModel.class) {
            return new com.rensavan.smartsari.feature.wallet.presentation.wallet.WalletViewModel(graph.walletNavigator(), new app.navigation2.TransactionNavigator(), graph.walletWithdrawals(),
                    graph.walletKycNavigator(), new app.navigation2.LoadingCounter(), graph.walletWithdrawals(), graph.walletBalance(),
                    new app.wallet.GetBalanceHistoryUseCase(graph.walletSource()),
                    new app.wallet.GetRemainingTopupLimitUseCase(graph.walletSource(), new com.rensavan.smartsari.feature.wallet.remote_config.WalletConfigDataImpl(graph.walletRemoteConfig())),
                    kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.Dispatchers.getMain(), graph.accountPref(), handle, graph.sessionPref(), graph.eventSender(),
                    new com.rensavan.smartsari.lib.kyc.remote_config.KycConfigToggleImpl(graph.walletRemoteConfig()),
                    new com.rensavan.smartsari.feature.wallet.remote_config.WalletConfigDataImpl(graph.walletRemoteConfig()),
                    new com.rensavan.smartsari.feature.wallet.remote_config.WalletConfigToggleImpl(graph.walletRemoteConfig()));
        }
        if (type == com.rensavan.smartsari.feature.wallet.presentation.balance_history.BalanceHistoryViewModel.class) {
            return new com.rensavan.smartsari.feature.wallet.presentation.balance_history.BalanceHistoryViewModel(new usecase.GetBalanceHistoryPagingDataUseCase(), graph.walletSource(),
                    new usecase.GetLatestSearchedBalanceHistoryUseCase(), graph.walletWithdrawals(), graph.sessionPref(), graph.eventSender(),
                    graph.walletNavigator(), graph.walletNavigator());
        }
        if (type == com.rensavan.smartsari.feature.wallet.presentation.balance_history_detail.EvroTecViewModel.class) {
            return new com.rensavan.smartsari.feature.wallet.presentation.balance_history_detail.EvroTecViewModel(new app.wallet.GetBalanceHistoryUseCase(graph.walletSource()), graph.sessionPref(), graph.eventSender(),
                    new app.wallet.ui.WalletViewModel2(graph.sessionPref(), graph.eventSender()), new list.item.ShimmerViewModel(graph.sessionPref(), graph.eventSender()),
                    new app.contactsupport.ContactSupportViewModel(graph.screenNavigator(), graph.sessionPref(), graph.eventSender()),
                    kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.Dispatchers.getIO());
        }
        if (type == com.rensavan.smartsari.feature.wallet.presentation.withdraw_destination.WithdrawDestinationViewModel.class) {
            return new com.rensavan.smartsari.feature.wallet.presentation.withdraw_destination.WithdrawDestinationViewModel(handle, graph.walletNavigator(), graph.screenNavigator(), graph.sessionPref(), graph.eventSender());
        }
        if (type == com.rensavan.smartsari.feature.wallet.presentation.withdraw_destination.WithdrawDestinationContentViewModel.class) {
            return new com.rensavan.smartsari.feature.wallet.presentation.withdraw_destination.WithdrawDestinationContentViewModel(graph.walletNavigator(), graph.walletSource(), kotlinx.coroutines.Dispatchers.getIO(),
                    graph.sessionPref(), graph.eventSender());
        }
        if (type == com.rensavan.smartsari.feature.wallet.presentation.withdraw_balance.WithdrawBalanceViewModel.class) {
            return new com.rensavan.smartsari.feature.wallet.presentation.withdraw_balance.WithdrawBalanceViewModel(graph.walletNavigator(), graph.screenNavigator(), graph.accountPref(), new app.navigation2.LoadingCounter(),
                    kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.Dispatchers.getDefault(),
                    new wallet.validation.PhoneNumberValidator(), new wallet.validation.AccountNumberValidator(), new wallet.validation.FullNameValidator(),
                    graph.walletBalance(), graph.walletUserInfo(),
                    new com.rensavan.smartsari.feature.wallet.remote_config.WalletConfigDataImpl(graph.walletRemoteConfig()), graph.sessionPref(), graph.eventSender());
        }
        if (type == com.rensavan.smartsari.feature.wallet.presentation.otp.InputOtpViewModel.class) {
            return new com.rensavan.smartsari.feature.wallet.presentation.otp.InputOtpViewModel(kotlinx.coroutines.Dispatchers.getIO(), new app.holder3.CreateWithdrawalUseCase(graph.walletWithdrawals()),
                    new app.navigation2.TransactionNavigator(), graph.walletNavigator(), graph.walletOtpSender(), new app.navigation2.LoadingCounter(),
                    graph.sessionPref(), graph.eventSender());
        }
        if (type == com.rensavan.smartsari.feature.wallet.presentation.withdrawal_detail.WithdrawalDetailViewModel.class) {
            return new com.rensavan.smartsari.feature.wallet.presentation.withdrawal_detail.WithdrawalDetailViewModel(new app.holder3.LiveDataHolder(graph.walletWithdrawals()), graph.sessionPref(), graph.eventSender(),
                    new app.wallet.ui.WalletViewModel2(graph.sessionPref(), graph.eventSender()), new list.item.ShimmerViewModel(graph.sessionPref(), graph.eventSender()),
                    new app.detailinfo.DetailInfoViewModel(graph.sessionPref(), graph.eventSender()),
                    new app.contactsupport.ContactSupportViewModel(graph.screenNavigator(), graph.sessionPref(), graph.eventSender()),
                    kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.Dispatchers.getMain(), app.common.JsonFormats.gson);
        }

        // Part: products and checkout (issue 10).

        // Part: history, documents, price list, notifications (issue 11).

        throw new IllegalArgumentException("No view model binding for " + type.getName());
    }
}
