/*
 * Fills the state of the phone-number input with unit each time the item is built. Text, error and
 * hint come from the view model's accountNumberField, the same field the bank form reads. The
 * label, prefix, placeholder and fallback hint come from string resources, the input format is set
 * to the phone-number format, and bold is turned off. Value changes go to
 * WithdrawAmountChangeHandler and focus changes go to WithdrawConfirmHandler.
 */
package withdrawbalance;

import android.content.Context;

import app.image3.PhoneNumberFormatter;
import app.ui.input.TextFieldWithUnit;
import app.ui.toggle.ToggleField;
import com.rensavan.smartsari.R;
import com.rensavan.smartsari.feature.wallet.presentation.withdraw_balance.WithdrawBalanceFragment;
import balance.AmountState;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.text.InputType;

public final class PhoneNumberFieldConfigurator extends Lambda implements Function1 {
  public PhoneNumberFieldConfigurator(WithdrawBalanceFragment fragment, Context context) {
    super(1);
    this.fragment = fragment;
    this.context = context;
  }

  public final WithdrawBalanceFragment fragment;
  public final Context context;

  @Override
  public Object invoke(Object obj) {
    invoke((TextFieldWithUnit.TextFieldWithUnitState) obj);
    return Unit.INSTANCE;
  }

  public final void invoke(TextFieldWithUnit.TextFieldWithUnitState $this$newItem) {
    Intrinsics.checkNotNullParameter($this$newItem, "$this$newItem");
    Pair<Boolean, AmountState> value = this.fragment.requireViewModel().accountNumberField.getValue();
    String str = null;
    AmountState second;
    // Text and error stay null while the field has no pair or no AmountState yet.
    // The number is stored without its dashes (WithdrawAmountChangeHandler): the field gets it
    // dashed as it shows it (a dash after every 4 digits), so a rebind finds its text unchanged.
    $this$newItem.setText(value == null || (second = value.getSecond()) == null || second.getText() == null ? null : PhoneNumberFormatter.insertSeparator(second.getText(), 4, '-'));
    Pair<Boolean, AmountState> value2 = this.fragment.requireViewModel().accountNumberField.getValue();
    AmountState second2;
    // Unlike the text, the error needs no formatting and is passed on exactly as stored.
    $this$newItem.setError(value2 == null || (second2 = value2.getSecond()) == null ? null : second2.getError());
    $this$newItem.setInputType(InputType.TYPE_CLASS_PHONE);
    $this$newItem.setMaxLength(13);
    $this$newItem.labelState.text = this.fragment.getString(R.string.shared_res_phone_number);
    $this$newItem.prefixState.text = this.fragment.getString(R.string.shared_res_prefix_phone);
    // PHONE_NUMBER_PH selects the phone-number input format, which pairs with the prefix set just
    // above.
    $this$newItem.setInputFormat(ToggleField.InputFormat.PHONE_NUMBER_PH);
    $this$newItem.bold = false;
    $this$newItem.setPlaceholder(this.fragment.getString(R.string.wallet_phone_number_placeholder));
    Pair<Boolean, AmountState> value3 = this.fragment.requireViewModel().accountNumberField.getValue();
    if (value3 != null) {
      AmountState second3 = value3.getSecond();
      if (second3 != null) {
        str = second3.getHint();
      }
    }
    ((ui.forms.TextFieldItem.TextFieldState) $this$newItem).label = str == null ? this.fragment.getString(R.string.wallet_phone_number_hint) : str;
    $this$newItem.onValueChanged = new WithdrawAmountChangeHandler(this.fragment, this.context);
    $this$newItem.onFocusChanged = new WithdrawConfirmHandler(this.fragment, this.context);
  }
}
