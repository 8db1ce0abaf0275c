/*
 * Configures the phone text field: label, prefix, placeholder and phone formatting from the
 * fragment's resources, plus length limits and the change and focus handlers. If the view model
 * already holds a state, the field is filled from it, so the entered number and any error are
 * restored when the view is rebuilt.
 */
package account.login.async;

import app.ui.input.TextFieldWithUnit;
import app.ui.inputfield.InputTextBase;

import com.rensavan.smartsari.R;
import com.rensavan.smartsari.feature.account.presentation.login.AccountRouterFragment;
import com.rensavan.smartsari.feature.account.presentation.login.AccountRouterViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class PhoneInputFormBinder extends Lambda<Unit> implements Function1<TextFieldWithUnit.TextFieldWithUnitState, Unit> {
    public final AccountRouterFragment this$0;

    public PhoneInputFormBinder(AccountRouterFragment fragment) {
        super(1);
        this.this$0 = fragment;
    }

    @Override
    public final Unit invoke(@NotNull TextFieldWithUnit.TextFieldWithUnitState $receiver) {
        $receiver.labelState.setText(this.this$0.getString(R.string.shared_res_phone_number));
        $receiver.prefixState.setText(this.this$0.getString(R.string.shared_res_prefix_phone));
        $receiver.setStyle(InputTextBase.FormatType.phoneNumber);
        $receiver.setPlaceholder(this.this$0.getString(R.string.shared_res_your_phone_number_here));
        // The field is given limits of 3 and 13, while the one-time filled event in
        // PhoneInputChangeListener uses its own threshold of 9.
        $receiver.setMinLength(3);
        $receiver.setMaxLength(13);
        $receiver.setOnInputChange(new PhoneInputChangeListener(this.this$0));
        $receiver.setOnFocusChange(new PhoneFocusChangeListener(this.this$0));
        AccountRouterViewModel.LoginArgs state = this.this$0.getViewModel().viewStates.getValue();
        // viewStates may hold no value yet, for example before the first update; the field is then
        // left unfilled.
        if (state != null) {
            $receiver.setValue(state.getPhone());
            $receiver.setHint((String) state.args.values.get("error"));
        }
        return Unit.INSTANCE;
    }
}
