/*
 * Starts invoice submission when the button is clicked. It gets the view model from the fragment
 * and launches a ClickButtonCoroutine in the view model's scope on its ioDispatcher. The work is
 * therefore tied to that scope's lifetime, not to the click.
 */
package app.invoice.input;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.rensavan.smartsari.feature.invoice.presentation.invoice_input.InvoiceInputFragment;
import com.rensavan.smartsari.feature.invoice.presentation.invoice_input.InvoiceInputViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SubmitClickHandler extends Lambda implements Function1 {
    public final InvoiceInputFragment fragment;

    public SubmitClickHandler(InvoiceInputFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    public final Object invoke(Object input) {
        Intrinsics.checkNotNullParameter(((View)input), "it");
        InvoiceInputViewModel viewModel = this.fragment.requireViewModel();
        InvoiceInputFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // Runs the submit coroutine in the view model scope on the view model's dispatcher.
        app.ui.cards.CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.ioDispatcher, 0, new ClickButtonCoroutine(fragment, viewModel, null), 2, null);
        return Unit.INSTANCE;
    }
}
