package withdraw;

import com.rensavan.smartsari.feature.wallet.presentation.withdraw_balance.WithdrawBalanceFragment;
import com.rensavan.smartsari.feature.wallet.presentation.withdraw_balance.WithdrawBalanceViewModel;

import kotlin.jvm.functions.Function0;

/** The available-balance row's value. Read from the view model each time the row binds; "-" while unknown. */
public final class AvailableBalanceProvider implements Function0<String> {
    public final WithdrawBalanceFragment fragment;

    public AvailableBalanceProvider(WithdrawBalanceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public String invoke() {
        WithdrawBalanceViewModel viewModel = fragment.getViewModel();
        return WithdrawRows.formatCurrency(fragment, viewModel.getWithdrawState().balance);
    }
}
