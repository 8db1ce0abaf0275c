package withdraw;

import com.rensavan.smartsari.feature.wallet.presentation.withdraw_balance.WithdrawBalanceFragment;
import com.rensavan.smartsari.feature.wallet.presentation.withdraw_balance.WithdrawBalanceViewModel;

import kotlin.jvm.functions.Function0;

/** The withdrawal-amount row's value: the amount typed. Read from the view model each time the row binds; "-" while unknown. */
public final class WithdrawalAmountProvider implements Function0<String> {
    public final WithdrawBalanceFragment fragment;

    public WithdrawalAmountProvider(WithdrawBalanceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public String invoke() {
        WithdrawBalanceViewModel viewModel = fragment.getViewModel();
        return WithdrawRows.formatCurrency(fragment, WithdrawRows.typedAmount(viewModel));
    }
}
