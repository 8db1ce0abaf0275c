/*
 * Returns the view model's limitAmount formatted for display. The value is read afresh on every
 * call, so a later change to the limit is picked up.
 */
package withdrawbalance;

import app.ui.cards.CoroutineUtils;
import com.rensavan.smartsari.feature.wallet.presentation.withdraw_balance.WithdrawBalanceFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FormattedLimitProvider extends Lambda implements Function0 {
  public FormattedLimitProvider(WithdrawBalanceFragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  public final WithdrawBalanceFragment fragment;

  @Override
  public Object invoke() {
    return CoroutineUtils.formatAmount(this.fragment.requireViewModel().limitAmount);
  }
}
