package app.printer;

import app.button.ActionButtonView.ButtonState;
import app.ui.components2.BaseButton.ButtonVariant;
import com.rensavan.smartsari.R;

/**
 * Styles the add-printer button as primary and labels it. The label string is read from view's
 * context on every bind.
 */
public final class AddPrinterBinder extends gw.j implements fw.l_2<ButtonState, uv.l_2> {
    public final BluetoothDevicesView view;
    public final fw.a_2<uv.l_2> onClickAddPrinter;

    public AddPrinterBinder(BluetoothDevicesView view, fw.a_2<uv.l_2> onClickAddPrinter) {
        super(1);
        this.view = view;
        this.onClickAddPrinter = onClickAddPrinter;
    }

    @Override
    public uv.l_2 invoke(ButtonState buttonState) {
        final ButtonState buttonState2 = buttonState;
        fs.b_2.H0(buttonState2, "$this$bind");

        buttonState2.setStyle(ButtonVariant.PRIMARY);

        buttonState2.text = view.getContext().getString(R.string.printer_add_printer);

        // Each bind wraps onClickAddPrinter in a new handler, which ignores the clicked view.
        buttonState2.onClick = new AddPrinterClickHandler(onClickAddPrinter);
        return uv.l_2.a;
    }
}
