/*
 * Configures an action button's state for adding a printer. It sets the primary style, a localized
 * label read through the view's context, and a click handler that runs onClickAddPrinter.
 */
package app.printer;

import app.button.ActionButtonView.ButtonState;
import app.ui.components2.BaseButton.ButtonVariant;
import com.rensavan.smartsari.R;

public final class AddPrinterBinder extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<ButtonState, kotlin.Unit> {
    public final BluetoothDevicesView view;
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onClickAddPrinter;

    public AddPrinterBinder(BluetoothDevicesView view, kotlin.jvm.functions.Function0<kotlin.Unit> onClickAddPrinter) {
        super(1);
        this.view = view;
        this.onClickAddPrinter = onClickAddPrinter;
    }

    @Override
    public kotlin.Unit invoke(ButtonState buttonState) {
        final ButtonState buttonState2 = buttonState;
        // The function runs as the receiver block of a bind call, which is why the null check
        // names its argument $this$bind.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buttonState2, "$this$bind");

        buttonState2.setStyle(ButtonVariant.PRIMARY);

        // The label is resolved from string resources each time the block runs, so it follows the
        // context's current configuration.
        buttonState2.text = view.getContext().getString(R.string.printer_add_printer);

        // Each bind installs a new AddPrinterClickHandler wrapping the same callback.
        buttonState2.onClick = new AddPrinterClickHandler(onClickAddPrinter);
        return kotlin.Unit.INSTANCE;
    }
}
