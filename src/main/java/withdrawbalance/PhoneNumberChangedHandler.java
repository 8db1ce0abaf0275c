/*
 * Value-change handler for the account-number input. Each new text goes to the view model's
 * updateAccountNumberField, together with the field's current focus flag and the fragment's bank
 * mode. The component argument is only null-checked and is otherwise unused.
 */
package withdrawbalance;

import app.ui.component.BaseComponent;
import com.rensavan.smartsari.feature.wallet.presentation.withdraw_balance.WithdrawBalanceFragment;
import com.rensavan.smartsari.feature.wallet.presentation.withdraw_balance.WithdrawBalanceViewModel;
import android.content.Context;
import balance.AmountState;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PhoneNumberChangedHandler extends Lambda implements Function2 {
  public PhoneNumberChangedHandler(WithdrawBalanceFragment fragment, Context context) {
    super(2);
    this.fragment = fragment;
    this.context = context;
  }

  public final WithdrawBalanceFragment fragment;
  public final Context context;

  @Override
  public Object invoke(Object obj, Object obj2) {
    invoke((BaseComponent) obj, (String) obj2);
    return Unit.INSTANCE;
  }

  public final void invoke(BaseComponent $noName_0, String value) {
    Intrinsics.checkNotNullParameter($noName_0, "$noName_0");
    Intrinsics.checkNotNullParameter(value, "value");
    WithdrawBalanceViewModel requireViewModel = this.fragment.requireViewModel();
    Context context2 = this.context;
    Pair<Boolean, AmountState> value2 = this.fragment.requireViewModel().accountNumberField.getValue();
    AmountState second;
    // Focus is read from the stored AmountState, not from the view. The field counts as focused
    // only when a pair and a state exist and hasFocus is true, so a missing state is treated as
    // unfocused.
    requireViewModel.updateAccountNumberField(context2, value, !(value2 == null || (second = value2.getSecond()) == null || !second.hasFocus()), WithdrawBalanceFragment.isBankMode(this.fragment));
  }
}
