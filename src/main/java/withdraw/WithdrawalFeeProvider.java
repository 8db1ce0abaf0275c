package withdraw;

import com.rensavan.smartsari.feature.wallet.presentation.withdraw_balance.WithdrawBalanceFragment;
import com.rensavan.smartsari.feature.wallet.presentation.withdraw_balance.WithdrawBalanceViewModel;

import kotlin.jvm.functions.Function0;

/** The fee row's value. Read from the view model each time the row binds; "-" while unknown. */
public final class WithdrawalFeeProvider implements Function0<String> {
    public final WithdrawBalanceFragment fragment;

    public WithdrawalFeeProvider(WithdrawBalanceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public String invoke() {
        WithdrawBalanceViewModel viewModel = fragment.getViewModel();
        return WithdrawRows.formatCurrency(fragment, viewModel.getFeeRate());
    }
}
