/*
 * Sends focus changes of the address input to the view model. On each change it reads the address
 * value already held in the form state and passes it back with the new focus flag. Only focus is
 * updated; the value stays as last stored.
 */
package app.invoice.input;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.rensavan.smartsari.feature.invoice.presentation.invoice_input.InvoiceInputFragment;
import com.rensavan.smartsari.feature.invoice.presentation.invoice_input.InvoiceInputViewModel;

import balance.AmountState;
import app.ui.component.BaseComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AddressFocusHandler extends Lambda implements Function2 {
    public final Context context;
    public final InvoiceInputFragment fragment;

    public AddressFocusHandler(InvoiceInputFragment fragment, Context context) {
        super(2);
        this.fragment = fragment;
        this.context = context;
    }

    public final Object invoke(Object component, Object input) {
        BaseComponent baseComponent = (BaseComponent)component;
        boolean hasFocus = ((Boolean)input).booleanValue();
        Intrinsics.checkNotNullParameter(baseComponent, "$noName_0");
        RecyclerView recyclerView = this.fragment.recyclerView;
        // Nothing is sent while the fragment has no list or the list is computing a layout. A
        // focus change made then is dropped, not queued.
        if(recyclerView != null && !recyclerView.isComputingLayout()) {
            InvoiceInputViewModel viewModel = this.fragment.requireViewModel();
            InvoiceInputViewModel.FormState formState = this.fragment.requireViewModel().stateLiveData.getValue();
            String address = null;
            if (formState != null) {
                AmountState addressField = formState.getAddressField();
                if (addressField != null) {
                    address = addressField.getValue();
                }
            }
            // A missing form state or address field sends an empty string instead of null.
            viewModel.updateAddressField(this.context, address == null ? "" : address, hasFocus);
        }
        return Unit.INSTANCE;
    }
}
