/*
 * Copies each checked change of the logo switch into the view model's logoSwitchState, which
 * SwitchConfigurator reads to set the switch and SaveClickHandler reads when saving.
 */
package app.receipt.settings;

import android.widget.CompoundButton;

import com.rensavan.smartsari.feature.receipt.presentation.settings.ReceiptSettingsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SwitchCheckedChangeHandler extends Lambda implements Function2 {
    public final ReceiptSettingsFragment fragment;

    public SwitchCheckedChangeHandler(ReceiptSettingsFragment receiptSettingsFragment) {
        super(2);
        this.fragment = receiptSettingsFragment;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        CompoundButton compoundButton = (CompoundButton) o;
        // Unboxing means a null checked value throws before the state is touched; the button is
        // only null-checked, never used.
        boolean checked = (Boolean) o1;
        Intrinsics.checkNotNullParameter(compoundButton, "$noName_0");
        this.fragment.requireViewModel().logoSwitchState.setValue(Boolean.valueOf(checked));
        return Unit.INSTANCE;
    }
}
