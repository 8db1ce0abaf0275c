/*
 * Fills the state of the multi-line address input each time its item is built. It copies the
 * current address value and error message from the view model's form state and then sets fixed
 * text options. It attaches AddressChangeHandler and AddressFocusHandler so later edits and focus
 * changes flow back to the view model. The form state is read once for the value and again for the
 * error, and either ends up null when the state or its address field is missing.
 */
package app.invoice.input;

import android.content.Context;

import balance.AmountState;
import app.ui.input.TextAreaBlock;
import app.ui.inputfield.InputTextBase;

import com.rensavan.smartsari.R;
import com.rensavan.smartsari.feature.invoice.presentation.invoice_input.InvoiceInputFragment;
import com.rensavan.smartsari.feature.invoice.presentation.invoice_input.InvoiceInputViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.text.InputType;

public final class AddressItemConfigurator extends Lambda implements Function1 {
    public final Context context;
    public final InvoiceInputFragment fragment;

    public AddressItemConfigurator(InvoiceInputFragment fragment, Context context) {
        super(1);
        this.fragment = fragment;
        this.context = context;
    }

    public final Object invoke(Object input) {
        TextAreaBlock.State state = (TextAreaBlock.State)input;
        Intrinsics.checkNotNullParameter(state, "$this$newItem");
        state.titleState.text = this.fragment.getString(R.string.shared_res_address);
        InvoiceInputViewModel.FormState formState = this.fragment.requireViewModel().stateLiveData.getValue();
        AmountState addressField;
        String value;
        if (formState != null && (addressField = formState.getAddressField()) != null) {
            value = addressField.getValue();
        } else {
            value = null;
        }
        state.setValue(value);
        InvoiceInputViewModel.FormState errorFormState = this.fragment.requireViewModel().stateLiveData.getValue();
        String errorMessage = null;
        if (errorFormState != null) {
            AmountState errorField = errorFormState.getAddressField();
            if (errorField != null) {
                errorMessage = errorField.getErrorMessage();
            }
        }
        state.setError(errorMessage);
        state.setPlaceholder(this.fragment.getString(R.string.shared_res_address));
        state.setInputType(InputType.TYPE_CLASS_TEXT);
        // The label uses its own hint string, while the title and placeholder share the same
        // address string.
        state.label = this.fragment.getString(R.string.invoice_address_hint);
        state.hasCharLimitCounter = true;
        // Input is capped at 255 characters, and hasCharLimitCounter turns on the counter for that
        // limit.
        state.setMaxInputLength(255);
        InputTextBase.InputState textState = state.inputStyle.textState;
        // Equal minimum and maximum line counts keep the field at exactly three lines.
        textState.minLines = 3;
        textState.maxLines = 3;
        // New handler objects are made on every invoke, and both share this fragment and context.
        state.onInputChangeListener = new AddressChangeHandler(this.fragment, this.context);
        state.onFocusChangeListener = new AddressFocusHandler(this.fragment, this.context);
        return Unit.INSTANCE;
    }
}
