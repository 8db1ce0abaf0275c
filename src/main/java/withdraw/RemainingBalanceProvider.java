package withdraw;

import com.rensavan.smartsari.feature.wallet.presentation.withdraw_balance.WithdrawBalanceFragment;
import com.rensavan.smartsari.feature.wallet.presentation.withdraw_balance.WithdrawBalanceViewModel;

import kotlin.jvm.functions.Function0;

/** The remaining-balance row's value: the balance less the typed amount. Read from the view model each time the row binds; "-" while unknown. */
public final class RemainingBalanceProvider implements Function0<String> {
    public final WithdrawBalanceFragment fragment;

    public RemainingBalanceProvider(WithdrawBalanceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public String invoke() {
        WithdrawBalanceViewModel viewModel = fragment.getViewModel();
        java.math.BigDecimal balance = viewModel.getWithdrawState().balance;
        java.math.BigDecimal amount = WithdrawRows.typedAmount(viewModel);
        return WithdrawRows.formatCurrency(fragment, balance == null ? null : balance.subtract(amount == null ? java.math.BigDecimal.ZERO : amount));
    }
}
