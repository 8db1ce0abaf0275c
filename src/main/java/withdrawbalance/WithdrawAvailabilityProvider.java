/*
 * Returns the view model's remaining balance on each call. Whoever holds this provider therefore
 * sees the current value rather than one captured when the provider was created.
 */
package withdrawbalance;

import com.rensavan.smartsari.feature.wallet.presentation.withdraw_balance.WithdrawBalanceFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class WithdrawAvailabilityProvider extends Lambda implements Function0 {
  public WithdrawAvailabilityProvider(WithdrawBalanceFragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  public final WithdrawBalanceFragment fragment;

  @Override
  public Object invoke() {
    return this.fragment.requireViewModel().getRemainingBalance();
  }
}
