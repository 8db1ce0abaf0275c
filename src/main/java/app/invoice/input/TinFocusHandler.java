/*
 * Reports focus changes of the TIN input to the view model. It resends the TIN value already held
 * in the form state together with the new focus flag. The value is left as it was and only focus
 * is updated.
 */
package app.invoice.input;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import balance.AmountState;
import app.ui.component.BaseComponent;

import com.rensavan.smartsari.feature.invoice.presentation.invoice_input.InvoiceInputFragment;
import com.rensavan.smartsari.feature.invoice.presentation.invoice_input.InvoiceInputViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TinFocusHandler extends Lambda implements Function2 {
    public final Context context;
    public final InvoiceInputFragment fragment;

    public TinFocusHandler(InvoiceInputFragment fragment, Context context) {
        super(2);
        this.fragment = fragment;
        this.context = context;
    }

    public final Object invoke(Object component, Object input) {
        BaseComponent baseComponent = (BaseComponent)component;
        boolean hasFocus = ((Boolean)input).booleanValue();
        Intrinsics.checkNotNullParameter(baseComponent, "$noName_0");
        RecyclerView recyclerView = this.fragment.recyclerView;
        // While the fragment's list is null or in a layout pass, the change is skipped entirely
        // and is not retried when layout ends.
        if(recyclerView != null && !recyclerView.isComputingLayout()) {
            InvoiceInputViewModel viewModel = this.fragment.requireViewModel();
            InvoiceInputViewModel.FormState formState = this.fragment.requireViewModel().stateLiveData.getValue();
            String tin = null;
            if (formState != null) {
                AmountState tinField = formState.getTinField();
                if (tinField != null) {
                    tin = tinField.getValue();
                }
            }
            // A missing form state or TIN field sends an empty string instead of null.
            viewModel.updateTinField(this.context, tin == null ? "" : tin, hasFocus);
        }
        return Unit.INSTANCE;
    }
}
