/*
 * Supplies the current balance as display text, read on each call from the view model's last
 * WithdrawState.
 */
package withdrawbalance;

import com.rensavan.smartsari.feature.wallet.presentation.withdraw_balance.WithdrawBalanceFragment;
import com.rensavan.smartsari.feature.wallet.presentation.withdraw_balance.WithdrawBalanceViewModel;
import app.ui.cards.CoroutineUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.math.BigDecimal;

public final class FormattedBalanceProvider extends Lambda implements Function0 {
  public FormattedBalanceProvider(WithdrawBalanceFragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  public final WithdrawBalanceFragment fragment;

  @Override
  public Object invoke() {
    WithdrawBalanceViewModel.WithdrawState value = this.fragment.requireViewModel().stateLiveData.getValue();
    BigDecimal balance = value == null ? null : value.balance;
    // A dash means that no state has been posted yet or that the state has no balance. Any present
    // value, zero included, goes through formatAmount.
    return balance == null ? "-" : CoroutineUtils.formatAmount(balance);
  }
}
