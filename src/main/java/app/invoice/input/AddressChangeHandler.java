/*
 * Forwards each text change in the invoice address input to the view model. The typed text is
 * trimmed, and the address field's current focus flag is read from the latest form state. Both go
 * to updateAddressField with the stored context, so typing alone never changes focus.
 */
package app.invoice.input;

import android.content.Context;

import balance.AmountState;
import app.ui.component.BaseComponent;

import com.rensavan.smartsari.feature.invoice.presentation.invoice_input.InvoiceInputFragment;
import com.rensavan.smartsari.feature.invoice.presentation.invoice_input.InvoiceInputViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class AddressChangeHandler extends Lambda implements Function2 {
    public final Context context;
    public final InvoiceInputFragment fragment;

    public AddressChangeHandler(InvoiceInputFragment fragment, Context context) {
        super(2);
        this.fragment = fragment;
        this.context = context;
    }

    public final Object invoke(Object component, Object input) {
        BaseComponent baseComponent = (BaseComponent)component;
        String value = (String)input;
        Intrinsics.checkNotNullParameter(baseComponent, "$noName_0");
        Intrinsics.checkNotNullParameter(value, "value");
        InvoiceInputViewModel viewModel = this.fragment.requireViewModel();
        // Only leading and trailing whitespace is dropped, so "  Main St " is passed on as "Main
        // St".
        String trimmed = StringsKt.trim(value).toString();
        InvoiceInputViewModel.FormState formState = this.fragment.requireViewModel().stateLiveData.getValue();
        boolean isFocused = true;
        AmountState addressField;
        // The flag stays true only when a form state exists, it has an address field and that
        // field reports focus; any missing link gives false.
        if (formState == null || (addressField = formState.getAddressField()) == null || !addressField.isFocused()) {
            isFocused = false;
        }
        viewModel.updateAddressField(this.context, trimmed, isFocused);
        return Unit.INSTANCE;
    }
}
