/*
 * Forwards each text change in the TIN input to the view model. Hyphens are removed from the text
 * and it is trimmed. It is then sent with the TIN field's current focus flag from the form state,
 * so typing alone never changes focus.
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

public final class TinChangeHandler extends Lambda implements Function2 {
    public final Context context;
    public final InvoiceInputFragment fragment;

    public TinChangeHandler(InvoiceInputFragment fragment, Context context) {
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
        boolean isFocused = false;
        // All hyphens are removed first and outer whitespace after, so " 123-456-789 " becomes
        // "123456789".
        String trimmed = StringsKt.trim(StringsKt.replace(value, "-", "", false)).toString();
        InvoiceInputViewModel.FormState formState = this.fragment.requireViewModel().stateLiveData.getValue();
        if (formState != null) {
            AmountState tinField = formState.getTinField();
            // Focus is true only when the state and the TIN field both exist and the field reports
            // focus; anything missing gives false.
            if (tinField != null && tinField.isFocused()) {
                isFocused = true;
            }
        }
        viewModel.updateTinField(this.context, trimmed, isFocused);
        return Unit.INSTANCE;
    }
}
