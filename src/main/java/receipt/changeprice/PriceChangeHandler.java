/*
 * Reacts to each edit of the selling-price text by starting SellingPriceInputBlock on the view
 * model's IO dispatcher, with the new text and the fragment's context. Only the newest job is kept
 * in the view model's scope field, and the older one is cancelled, so fast typing does not leave
 * several updates running.
 */
package receipt.changeprice;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.rensavan.smartsari.feature.receipt.presentation.change_price.ReceiptChangePriceFragment;
import com.rensavan.smartsari.feature.receipt.presentation.change_price.ReceiptChangePriceViewModel;

import app.ui.component.BaseComponent;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import app.ui.cards.CoroutineUtils;

public final class PriceChangeHandler extends Lambda implements Function2 {
    public final ReceiptChangePriceFragment fragment;

    @Override
    public Object invoke(Object o, Object o1) {
        BaseComponent component = (BaseComponent) o;
        String value = (String) o1;
        Intrinsics.checkNotNullParameter(component, "$noName_0");
        Intrinsics.checkNotNullParameter(value, "value");
        RecyclerView recyclerView = fragment.recyclerView;
        // Edits that arrive while the fragment has no recycler view, or while the recycler view is
        // computing layout, are dropped rather than queued. The next edit starts a fresh run.
        if (recyclerView != null && !recyclerView.isComputingLayout()) {
            ReceiptChangePriceViewModel model = fragment.requireViewModel();
            Context context = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            // Cancels the previous input job before starting a new one
            Job inputJob = model.scope;
            if (inputJob != null) {
                inputJob.cancel(null);
            }
            // Example: typing 1, 12 and 123 in quick succession launches three jobs. Each launch
            // cancels the one before it, so at most the job for 123 is left running.
            model.scope = CoroutineUtils.launch(ViewModelKt.getViewModelScope(model), model.ioDispatcher, 0,
                    new SellingPriceInputBlock(model, value, context, null), 2, null);
        }
        return Unit.INSTANCE;
    }

    public PriceChangeHandler(ReceiptChangePriceFragment fragment) {
        super(2);
        this.fragment = fragment;
    }
}
