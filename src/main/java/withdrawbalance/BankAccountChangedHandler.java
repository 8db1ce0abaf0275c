/*
 * Handles focus changes of the account-number field, where the Boolean argument is the new focus
 * state. Losing focus stores the current time under key 101 in the fragment's lastClickTimes.
 * Gaining focus may log a click event, gated by canTrigger on that same key, and then pushes the
 * field's current text to the view model with focus set to true.
 */
package withdrawbalance;

import android.content.Context;

import analytics2.WalletClickAction;
import app.ui.component.BaseComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.rensavan.smartsari.feature.wallet.presentation.withdraw_balance.WithdrawBalanceFragment;
import com.rensavan.smartsari.feature.wallet.presentation.withdraw_balance.WithdrawBalanceViewModel;
import balance.AmountState;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BankAccountChangedHandler extends Lambda implements Function2 {
  public BankAccountChangedHandler(WithdrawBalanceFragment fragment, Context context) {
    super(2);
    this.fragment = fragment;
    this.context = context;
  }

  public final WithdrawBalanceFragment fragment;
  public final Context context;

  @Override
  public Object invoke(Object obj, Object obj2) {
    invoke((BaseComponent) obj, ((Boolean) obj2).booleanValue());
    return Unit.INSTANCE;
  }

  public final void invoke(BaseComponent $noName_0, boolean value) {
    AmountState second;
    String text;
    Intrinsics.checkNotNullParameter($noName_0, "$noName_0");
    RecyclerView sheetRecyclerView = this.fragment.recyclerView;
    // Nothing happens while the fragment has no list or the list is in a layout pass, so no field
    // update starts mid-layout.
    if (sheetRecyclerView != null && !sheetRecyclerView.isComputingLayout()) {
      if (!value) {
        // Only the timestamp is stored on focus loss; the field state is not pushed to the view
        // model here.
        this.fragment.lastClickTimes.put(101L, Long.valueOf(System.currentTimeMillis()));
      }
      if (value) {
        if (WithdrawBalanceFragment.canTrigger(this.fragment, 101L)) {
          WithdrawBalanceViewModel.trackClick$default(this.fragment.requireViewModel(), WalletClickAction.PhoneNumberAction.instance, null, null, 6);
        }
        WithdrawBalanceViewModel requireViewModel = this.fragment.requireViewModel();
        Context context2 = this.context;
        Pair<Boolean, AmountState> value2 = this.fragment.requireViewModel().accountNumberField.getValue();
        String str = "";
        // Falls back to the empty text when there is no pair, no AmountState or no text yet, so
        // updateAccountNumberField always gets a non-null string.
        if (!(value2 == null || (second = value2.getSecond()) == null || (text = second.getText()) == null)) {
          str = text;
        }
        requireViewModel.updateAccountNumberField(context2, str, value, WithdrawBalanceFragment.isBankMode(this.fragment));
      }
    }
  }
}
