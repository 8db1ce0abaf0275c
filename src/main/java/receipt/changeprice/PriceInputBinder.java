/*
 * Configures the selling-price text field: its label, hint, prefix, decimal number input, current
 * value from the view model, and any error text. It attaches the given text-change listener and a
 * new InputFocusHandler, which reports the first focus.
 */
package receipt.changeprice;

import com.rensavan.smartsari.feature.receipt.presentation.change_price.ReceiptChangePriceFragment;

import app.ui.component.BaseComponent;
import ui.forms.TextFieldItem;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.ui.input.TextField;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import android.text.InputType;

public final class PriceInputBinder extends Lambda implements Function1 {
    public final ReceiptChangePriceFragment fragment;
    /**
     * Called with the component and the new text on each edit. It is stored unchanged and set as
     * the field's text-change listener.
     */
    public final Function2<BaseComponent, String, Unit> inputListener;

    @Override
    public Object invoke(Object o) {
        TextFieldItem.TextFieldState state = (TextField.State) o;
        Intrinsics.checkNotNullParameter(state, "$this$create");
        state.label = fragment.getString(com.rensavan.smartsari.R.string.receipt_selling_price_hint);
        String labelText = fragment.getString(com.rensavan.smartsari.R.string.receipt_selling_price);
        state.labelStyle.text = labelText;
        state.setPrefix(fragment.getString(com.rensavan.smartsari.R.string.receipt_selling_price_placeholder));
        state.inputStyle.content.enabled = true;
        // Number input with decimals
        state.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

        state.onTextChangeListener = inputListener;

        String sellingPrice = fragment.requireViewModel().getSellingPrice();
        // Every bind replaces the field text with the view model's selling price, so the view
        // model's copy wins over any typed text that has not yet reached it.
        state.inputStyle.content.text = sellingPrice;
        state.setMinLines(11);

        // The error value becomes the field's hint; when error holds null, null is passed as the
        // hint.
        state.setHint(fragment.requireViewModel().error.getValue());
        state.onFocusChangeListener = new InputFocusHandler(fragment);
        return Unit.INSTANCE;
    }

    public PriceInputBinder(ReceiptChangePriceFragment fragment,
                            Function2 inputListener) {
        super(1);
        this.fragment = fragment;
        this.inputListener = (Function2<BaseComponent, String, Unit>) inputListener;
    }
}
