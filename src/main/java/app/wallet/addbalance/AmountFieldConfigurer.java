/*
 * Builds the state of the top-up amount text field. The prefix, label, heading, current value and
 * hint come from the fragment and its view model, and typing is routed to a new
 * AmountChangeListener. The view model is fetched again for each value read, so every field
 * reflects its state at the moment this block runs.
 */
package app.wallet.addbalance;

import balance.AmountState;
import com.rensavan.smartsari.R;
import com.rensavan.smartsari.feature.wallet.presentation.add_balance.AddBalanceFragment;
import app.ui.input.TextFieldWithUnit;
import app.ui.toggle.InputType;
import java.math.BigDecimal;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AmountFieldConfigurer extends Lambda implements Function1 {
    public final AddBalanceFragment this$0;
    public final String $prefix;

    @Override
    public Object invoke(Object obj) {
        String amount;
        TextFieldWithUnit.TextFieldWithUnitState textFieldWithUnitState = (TextFieldWithUnit.TextFieldWithUnitState) obj;
        Intrinsics.checkNotNullParameter(textFieldWithUnitState, "$this$create");
        textFieldWithUnitState.prefixState.text = this.$prefix;
        textFieldWithUnitState.label.text = this.this$0.getString(R.string.wallet_top_up_box_label);
        textFieldWithUnitState.setHeading(this.this$0.getString(R.string.shared_res_balance_amount));
        BigDecimal balance = this.this$0.requireViewModel().getBalance();
        // A null balance leaves the value empty rather than showing the text "null". A balance of
        // 250.50 shows as "250.50", because BigDecimal.toString keeps the scale.
        textFieldWithUnitState.setValue(balance != null ? balance.toString() : null);
        AmountState amountState = this.this$0.requireViewModel().balanceAmount;
        if (amountState != null) {
            amount = amountState.getAmount();
        } else {
            amount = null;
        }
        // The hint mirrors the amount held in balanceAmount; when no AmountState is stored, the
        // field gets a null hint.
        textFieldWithUnitState.setHint(amount);
        textFieldWithUnitState.setHeadingSize(2);
        textFieldWithUnitState.changeListener = new AmountChangeListener(this.this$0);
        textFieldWithUnitState.setKeyboardType(InputType.Kind.NUMBER);
        // Input must be between 2 and 9 characters long. These limits are applied together with
        // the NUMBER keyboard set just above.
        textFieldWithUnitState.setMinLength(2);
        textFieldWithUnitState.setMaxLength(9);
        return Unit.INSTANCE;
    }

    public AmountFieldConfigurer(String str, AddBalanceFragment addBalanceFragment) {
        super(1);
        this.$prefix = str;
        this.this$0 = addBalanceFragment;
    }
}
