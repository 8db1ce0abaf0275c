/*
 * Sets up a labeled switch for Bluetooth. It sets a localized title and the checked value captured
 * at construction, and passes each later toggle to onCheckedChanged.
 */
package app.printer;

import app.ui.components.LabelSwitchView.LabelSwitchState;
import com.rensavan.smartsari.R;

public final class BluetoothToggleBinder extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<LabelSwitchState, kotlin.Unit> {
    public final BluetoothDevicesView view;
    public final boolean checked;
    public final kotlin.jvm.functions.Function1<Boolean, kotlin.Unit> onCheckedChanged;

    @SuppressWarnings("unchecked")
    public BluetoothToggleBinder(
            BluetoothDevicesView view,
            boolean checked,
            kotlin.jvm.functions.Function1<? super Boolean, kotlin.Unit> onCheckedChanged
    ) {
        super(1);
        this.view = view;
        this.checked = checked;
        // The unchecked cast only narrows a consumer of Boolean supertypes to a consumer of
        // Boolean, which accepts every value it is given.
        this.onCheckedChanged = (kotlin.jvm.functions.Function1<Boolean, kotlin.Unit>) onCheckedChanged;
    }

    @Override
    public kotlin.Unit invoke(LabelSwitchState labelSwitchState) {
        LabelSwitchState labelSwitchState2 = labelSwitchState;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(labelSwitchState2, "$this$bind");
        labelSwitchState2.titleText.set(view.getContext().getString(R.string.shared_res_bluetooth));
        // The checked value is fixed when this binder is built. For example, a binder built with
        // false sets the switch off on every bind.
        labelSwitchState2.setChecked(checked);
        // CheckedChangeHandler bridges the switch's two-argument change callback to the
        // one-argument onCheckedChanged.
        labelSwitchState2.onCheckedChange = new CheckedChangeHandler(onCheckedChanged);
        return kotlin.Unit.INSTANCE;
    }
}
