/*
 * Handles a checked-state change on the withdraw screen, where the second argument is the new
 * state. Nothing happens while the recycler view is missing or computing its layout. Unchecking
 * stores the current time under key 101 in lastClickTimes. Checking may send a login click, gated
 * by canTrigger for the same key, then resubmits the account number text to the view model marked
 * as valid.
 */
package withdrawbalance;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import analytics2.WalletClickAction;
import balance.AmountState;

import com.rensavan.smartsari.feature.wallet.presentation.withdraw_balance.WithdrawBalanceFragment;
import com.rensavan.smartsari.feature.wallet.presentation.withdraw_balance.WithdrawBalanceViewModel;

public final class WithdrawConfirmHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final Context $context;
    public final WithdrawBalanceFragment this$0;

    public WithdrawConfirmHandler(WithdrawBalanceFragment withdrawBalanceFragment, Context context) {
        super(2);
        this.this$0 = withdrawBalanceFragment;
        this.$context = context;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        boolean isChecked = (Boolean) o1;
        String text = null;
        RecyclerView recyclerView = this.this$0.recyclerView;
        // A change that arrives during layout is dropped entirely, including the timestamp, and is
        // not retried.
        if (recyclerView != null && !recyclerView.isComputingLayout()) {
            if (!isChecked) {
                this.this$0.lastClickTimes.put(101L, System.currentTimeMillis());
            }
            if (isChecked) {
                if (WithdrawBalanceFragment.canTrigger(this.this$0, 101L)) {
                    WithdrawBalanceViewModel.trackClickDefaults$default(this.this$0.requireViewModel(), WalletClickAction.LoginAction.INSTANCE, null, null, 6);
                }
                WithdrawBalanceViewModel requireViewModel = this.this$0.requireViewModel();
                Context context = this.$context;
                kotlin.Pair<Boolean, AmountState> value = this.this$0.requireViewModel().accountNumberField.getValue();
                if (value != null) {
                    AmountState second = value.getSecond();
                    if (second != null) {
                        text = second.getText();
                    }
                }
                // A missing pair, state or text becomes the empty string, so the view model always
                // receives a non-null account number.
                if (text == null) {
                    text = "";
                }
                requireViewModel.updateAccountNumberField(context, text, true, WithdrawBalanceFragment.isBankMode(this.this$0));
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
