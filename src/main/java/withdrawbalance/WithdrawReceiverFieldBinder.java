/*
 * Configures the receiver name text field on the withdraw screen from the view model's name field.
 * The field's stored text goes to setSuffix and its stored error to setHint; each is null when the
 * pair or its AmountState is missing. Fixed strings then fill the label style, label and prefix,
 * and focus and text listeners bound to the fragment and context are attached.
 */
package withdrawbalance;

import android.content.Context;

import balance.AmountState;
import app.ui.input.TextField;

import com.rensavan.smartsari.R;
import com.rensavan.smartsari.feature.wallet.presentation.withdraw_balance.WithdrawBalanceFragment;

public final class WithdrawReceiverFieldBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final String $hintText;
    public final Context $context;
    public final WithdrawBalanceFragment this$0;

    public WithdrawReceiverFieldBinder(WithdrawBalanceFragment withdrawBalanceFragment, String hintText, Context context) {
        super(1);
        this.this$0 = withdrawBalanceFragment;
        this.$hintText = hintText;
        this.$context = context;
    }

    @Override
    public Object invoke(Object o) {
        AmountState amountState;
        String text;
        TextField.State textFieldState = (TextField.State) o;
        kotlin.Pair<Boolean, AmountState> value = this.this$0.requireViewModel().nameField.getValue();
        String error = null;
        if (value == null || (amountState = value.getSecond()) == null) {
            text = null;
        } else {
            text = amountState.getText();
        }
        textFieldState.setSuffix(text);
        // nameField is read a second time for the error rather than reusing the first read.
        kotlin.Pair<Boolean, AmountState> value2 = this.this$0.requireViewModel().nameField.getValue();
        if (value2 != null) {
            AmountState second = value2.getSecond();
            if (second != null) {
                error = second.getError();
            }
        }
        textFieldState.setHint(error);
        textFieldState.setMinLines(50);
        textFieldState.labelStyle.text = this.this$0.getString(R.string.wallet_receiver_name);
        // The label is the hint text passed in at construction, while the label style carries the
        // localized receiver name.
        textFieldState.label = this.$hintText;
        textFieldState.setPrefix(this.this$0.getString(R.string.wallet_receiver_name_placeholder));
        // Each bind creates new listener objects, each holding this fragment and context.
        textFieldState.focusListener = new BrowserEventListener(this.this$0, this.$context);
        textFieldState.textListener = new BrowserUtils(this.this$0, this.$context);
        return kotlin.Unit.INSTANCE;
    }
}
