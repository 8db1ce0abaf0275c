/*
 * Fills the state of the bank account-number input each time the item is built. Text, hint and
 * error are read from the view model's accountNumberField, while the label, fallback hint and
 * placeholder come from string resources. It also attaches the value-change and focus-change
 * handlers, both bound to this fragment and context.
 */
package withdrawbalance;

import android.content.Context;

import com.rensavan.smartsari.R;
import com.rensavan.smartsari.feature.wallet.presentation.withdraw_balance.WithdrawBalanceFragment;
import app.ui.field.InputField;
import app.ui.input.TextField;
import balance.AmountState;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.text.InputType;

public final class BankAccountFieldConfigurator extends Lambda implements Function1 {
  public BankAccountFieldConfigurator(WithdrawBalanceFragment fragment, Context context) {
    super(1);
    this.fragment = fragment;
    this.context = context;
  }

  public final WithdrawBalanceFragment fragment;
  public final Context context;

  @Override
  public Object invoke(Object obj) {
    invoke((TextField.TextFieldState) obj);
    return Unit.INSTANCE;
  }

  public final void invoke(InputField.InputFieldState $this$newItem) {
    AmountState amount;
    AmountState second;
    String hint;
    Intrinsics.checkNotNullParameter($this$newItem, "$this$newItem");
    Pair<Boolean, AmountState> value = this.fragment.requireViewModel().accountNumberField.getValue();
    String str = null;
    // Unlike the phone field, the stored text is shown as it is, with no separators inserted, and
    // a missing pair or state leaves it null.
    $this$newItem.setText(value == null || (amount = value.getSecond()) == null ? null : amount.getText());
    $this$newItem.labelState.text = this.fragment.getString(R.string.wallet_bank_account_number);
    Pair<Boolean, AmountState> value2 = this.fragment.requireViewModel().accountNumberField.getValue();
    if (value2 != null && (second = value2.getSecond()) != null) {
      hint = second.getHint();
    } else {
      hint = null;
    }
    // A hint from the view model wins, and only a null one falls back to the resource text, so an
    // empty stored hint shows as empty.
    $this$newItem.hint = hint == null ? this.fragment.getString(R.string.wallet_bank_account_number_hint) : hint;
    $this$newItem.setPlaceholder(this.fragment.getString(R.string.wallet_bank_account_number_placeholder));
    Pair<Boolean, AmountState> value3 = this.fragment.requireViewModel().accountNumberField.getValue();
    if (value3 != null) {
      AmountState second2 = value3.getSecond();
      if (second2 != null) {
        str = second2.getError();
      }
    }
    $this$newItem.setError(str);
    // The input is capped at 16 characters and entered through the numeric input type class.
    $this$newItem.setMaxLength(16);
    $this$newItem.setInputType(InputType.TYPE_CLASS_NUMBER);
    // Typing goes to PhoneNumberChangedHandler and focus changes go to BankAccountChangedHandler.
    // Both send updates through updateAccountNumberField, with bank mode read from the fragment.
    $this$newItem.onValueChanged = new PhoneNumberChangedHandler(this.fragment, this.context);
    $this$newItem.onFocusChanged = new BankAccountChangedHandler(this.fragment, this.context);
  }
}
