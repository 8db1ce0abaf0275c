/*
 * Fills a TextField state for the business name: shared label, a prefix from the switch
 * placeholder string, a suffix holding the view model's current businessName and a
 * SwitchValueChangeHandler that writes edits back to businessName. The field therefore shows the
 * stored name each time its state is built.
 */
package app.receipt.settings;

import ui.forms.TextFieldItem;
import app.ui.input.TextField;

import com.rensavan.smartsari.R;
import com.rensavan.smartsari.feature.receipt.presentation.settings.ReceiptSettingsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SwitchSettingsBuilder extends Lambda implements Function1 {
    public final ReceiptSettingsFragment fragment;

    public SwitchSettingsBuilder(ReceiptSettingsFragment receiptSettingsFragment) {
        super(1);
        this.fragment = receiptSettingsFragment;
    }

    @Override
    public Object invoke(Object o) {
        TextFieldItem.TextFieldState textFieldState = (TextField.State) o;
        Intrinsics.checkNotNullParameter(textFieldState, "$this$create");
        textFieldState.labelStyle.text = this.fragment.getString(R.string.shared_res_business_name);
        textFieldState.setPrefix(this.fragment.getString(R.string.receipt_setting_switch_placeholder));
        // The value is passed as read, so a null businessName reaches setSuffix unchanged.
        textFieldState.setSuffix(this.fragment.requireViewModel().businessName.getValue());
        textFieldState.setTextColor(1);
        textFieldState.onTextChangeListener = new SwitchValueChangeHandler(this.fragment);
        return Unit.INSTANCE;
    }
}
