/*
 * Reacts to edits of the account number input on the withdraw screen. It normalises the typed
 * text, then passes it to the view model with two extra inputs: the current validity of the
 * account number field, and whether the fragment is in bank mode.
 */
package withdrawbalance;

import android.content.Context;

import com.rensavan.smartsari.feature.wallet.presentation.withdraw_balance.WithdrawBalanceFragment;
import com.rensavan.smartsari.feature.wallet.presentation.withdraw_balance.WithdrawBalanceViewModel;

import balance.AmountState;

public final class WithdrawAmountChangeHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final Context $context;
    public final WithdrawBalanceFragment this$0;

    public WithdrawAmountChangeHandler(WithdrawBalanceFragment withdrawBalanceFragment, Context context) {
        super(2);
        this.this$0 = withdrawBalanceFragment;
        this.$context = context;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // Only the second argument, the typed text, is used. The first argument is ignored.
        String str = (String) o1;
        WithdrawBalanceViewModel requireViewModel = this.this$0.requireViewModel();
        Context context = this.$context;
        // isValid stays false unless the field already holds a pair whose AmountState reports
        // valid. A null pair or a null state counts as invalid.
        boolean isValid = false;
        // strips dashes and surrounding whitespace from the typed account number
        String accountNumber = kotlin.text.StringsKt.trim(kotlin.text.StringsKt.replace(str, "-", "", false)).toString();
        kotlin.Pair<Boolean, AmountState> value = this.this$0.requireViewModel().accountNumberField.getValue();
        if (value != null) {
            AmountState second = value.getSecond();
            if (second != null && second.isValid()) {
                isValid = true;
            }
        }
        // For example, typed input "12-3456 " reaches the view model as "123456". Only surrounding
        // whitespace is trimmed, so inner spaces remain.
        requireViewModel.updateAccountNumberField(context, accountNumber, isValid, WithdrawBalanceFragment.isBankMode(this.this$0));
        return kotlin.Unit.INSTANCE;
    }
}
