/*
 * Supplies the entered withdrawal amount as display text, read from the view model's balanceField
 * on each call.
 */
package withdrawbalance;

import com.rensavan.smartsari.feature.wallet.presentation.withdraw_balance.WithdrawBalanceFragment;
import app.ui.cards.CoroutineUtils;
import balance.AmountState;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import java.math.BigDecimal;

public final class FormattedAmountProvider extends Lambda implements Function0 {
  public FormattedAmountProvider(WithdrawBalanceFragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  public final WithdrawBalanceFragment fragment;

  @Override
  public Object invoke() {
    BigDecimal decimal;
    AmountState second;
    String text;
    Pair<Boolean, AmountState> value = this.fragment.requireViewModel().balanceField.getValue();
    // Any missing link, or text that is not a number, yields "0". For example, "12.5" parses and
    // is formatted, while "12a" or an empty text parses to null and gives "0".
    return (value == null || (second = value.getSecond()) == null || (text = second.getText()) == null || (decimal = StringsKt.toBigDecimalOrNull(text)) == null) ? "0" : CoroutineUtils.formatAmount(decimal);
  }
}
