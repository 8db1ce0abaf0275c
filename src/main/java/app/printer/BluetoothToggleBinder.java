package app.printer;

import app.ui.components.LabelSwitchView.LabelSwitchState;
import com.rensavan.smartsari.R;

/**
 * Binds the Bluetooth switch row: its title, its checked state, and the callback for changes.
 */
public final class BluetoothToggleBinder extends gw.j implements fw.l_2<LabelSwitchState, uv.l_2> {
    public final BluetoothDevicesView view;
    public final boolean checked;
    public final fw.l_2<Boolean, uv.l_2> onCheckedChanged;

    @SuppressWarnings("unchecked")
    public BluetoothToggleBinder(
            BluetoothDevicesView view,
            boolean checked,
            fw.l_2<? super Boolean, uv.l_2> onCheckedChanged
    ) {
        super(1);
        this.view = view;
        this.checked = checked;
        this.onCheckedChanged = (fw.l_2<Boolean, uv.l_2>) onCheckedChanged;
    }

    @Override
    public uv.l_2 invoke(LabelSwitchState labelSwitchState) {
        LabelSwitchState labelSwitchState2 = labelSwitchState;
        fs.b_2.H0(labelSwitchState2, "$this$bind");
        labelSwitchState2.titleText.set(view.getContext().getString(R.string.shared_res_bluetooth));
        // checked is fixed at construction, so showing a new Bluetooth state needs a new binder.
        labelSwitchState2.setChecked(checked);
        // Only the new boolean reaches onCheckedChanged; CheckedChangeHandler drops the
        // CompoundButton.
        labelSwitchState2.onCheckedChange = new CheckedChangeHandler(onCheckedChanged);
        return uv.l_2.a;
    }
}
