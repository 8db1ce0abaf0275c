/*
 * Fills a LabelSwitchView state for the logo setting: label and hint from string resources,
 * checked state from the view model's logoSwitchState, and a SwitchCheckedChangeHandler that
 * writes changes back to that same state. Each time this runs, the switch shows the view model's
 * current value rather than its own.
 */
package app.receipt.settings;

import app.ui.components.LabelSwitchView;

import com.rensavan.smartsari.R;
import com.rensavan.smartsari.feature.receipt.presentation.settings.ReceiptSettingsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SwitchConfigurator extends Lambda implements Function1 {
    public final ReceiptSettingsFragment fragment;

    public SwitchConfigurator(ReceiptSettingsFragment receiptSettingsFragment) {
        super(1);
        this.fragment = receiptSettingsFragment;
    }

    @Override
    public Object invoke(Object o) {
        LabelSwitchView.LabelSwitchState labelSwitchState = (LabelSwitchView.LabelSwitchState) o;
        Intrinsics.checkNotNullParameter(labelSwitchState, "$this$create");
        labelSwitchState.widgetLabelText.set(this.fragment.getString(R.string.receipt_setting_switch_label));
        labelSwitchState.widgetHeaderText.set(this.fragment.getString(R.string.receipt_setting_switch_hint));
        Boolean value = this.fragment.requireViewModel().logoSwitchState.getValue();
        // A null value is shown as unchecked.
        labelSwitchState.setChecked(value == null ? false : value.booleanValue());
        labelSwitchState.onCheckedChange = new SwitchCheckedChangeHandler(this.fragment);
        return Unit.INSTANCE;
    }
}
