/*
 * Fills the state of the TIN text field when its item is built. The current value and error come
 * from the view model's form state; each is read on its own and is null when the state or TIN
 * field is absent. Fixed input settings follow. TinChangeHandler and TinFocusHandler are then
 * attached so edits and focus flow back to the view model.
 */
package app.invoice.input;

import android.content.Context;

import balance.AmountState;
import app.ui.field.InputFieldBase;
import app.ui.input.TextField;
import app.ui.toggle.InputFormat;

import com.rensavan.smartsari.R;
import com.rensavan.smartsari.feature.invoice.presentation.invoice_input.InvoiceInputFragment;
import com.rensavan.smartsari.feature.invoice.presentation.invoice_input.InvoiceInputViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.text.InputType;

public final class TinItemConfigurator extends Lambda implements Function1 {
    public final Context context;
    public final InvoiceInputFragment fragment;

    public TinItemConfigurator(InvoiceInputFragment fragment, Context context) {
        super(1);
        this.fragment = fragment;
        this.context = context;
    }

    public final Object invoke(Object input) {
        // The argument arrives as a TextField state but is used only through the wider
        // InputFieldBase field state type.
        InputFieldBase.FieldState fieldState = (TextField.TextFieldState)input;
        Intrinsics.checkNotNullParameter(fieldState, "$this$newItem");
        fieldState.titleState.text = this.fragment.getString(R.string.shared_res_tin);
        InvoiceInputViewModel.FormState formState = this.fragment.requireViewModel().stateLiveData.getValue();
        AmountState tinField;
        String value;
        if (formState != null && (tinField = formState.getTinField()) != null) {
            value = tinField.getValue();
        } else {
            value = null;
        }
        fieldState.setValue(value);
        InvoiceInputViewModel.FormState errorFormState = this.fragment.requireViewModel().stateLiveData.getValue();
        String errorMessage = null;
        if (errorFormState != null) {
            AmountState errorField = errorFormState.getTinField();
            if (errorField != null) {
                errorMessage = errorField.getErrorMessage();
            }
        }
        fieldState.setError(errorMessage);
        // The field takes number-class input of at most 15 characters in the ID_NUMBER_THREE_DIGIT
        // format, and TinChangeHandler strips hyphens from any text that reaches it.
        fieldState.setInputType(InputType.TYPE_CLASS_NUMBER);
        fieldState.setMaxInputLength(15);
        fieldState.setPlaceholder(this.fragment.getString(R.string.invoice_placeholder_tin_number));
        fieldState.setFormat(InputFormat.Format.ID_NUMBER_THREE_DIGIT);
        // New handlers are created on each invoke, and both share this fragment and context.
        fieldState.onInputChangeListener = new TinChangeHandler(this.fragment, this.context);
        fieldState.onFocusChangeListener = new TinFocusHandler(this.fragment, this.context);
        return Unit.INSTANCE;
    }
}
