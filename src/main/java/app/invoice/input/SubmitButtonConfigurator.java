/*
 * Sets up the submit button state for the invoice input form. The title depends on the fragment's
 * isEdit flag, and the click handler is a new SubmitClickHandler bound to the same fragment.
 */
package app.invoice.input;

import app.singleaction.SingleActionView;

import com.rensavan.smartsari.R;
import com.rensavan.smartsari.feature.invoice.presentation.invoice_input.InvoiceInputFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SubmitButtonConfigurator extends Lambda implements Function1 {
    public final InvoiceInputFragment fragment;

    public SubmitButtonConfigurator(InvoiceInputFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    public final Object invoke(Object input) {
        SingleActionView.State state = (SingleActionView.State)input;
        Intrinsics.checkNotNullParameter(state, "$this$newItem");
        InvoiceInputFragment fragment = this.fragment;
        // Editing shows the save label and otherwise the submit label is used, so isEdit must
        // already be set when this runs.
        state.title = fragment.getString((fragment.isEdit ? R.string.shared_res_save : R.string.shared_res_submit));
        state.onClick = new SubmitClickHandler(this.fragment);
        return Unit.INSTANCE;
    }
}
