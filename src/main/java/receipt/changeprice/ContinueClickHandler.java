/*
 * Starts submitting the new selling price when Continue is tapped. It marks the view model as
 * loading, then launches ContinueClickBlock in the view model's scope on the submit dispatcher,
 * passing the clicked view's context.
 */
package receipt.changeprice;

import android.content.Context;
import android.view.View;

import com.rensavan.smartsari.feature.receipt.presentation.change_price.ReceiptChangePriceFragment;
import com.rensavan.smartsari.feature.receipt.presentation.change_price.ReceiptChangePriceViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import app.ui.cards.CoroutineUtils;

public final class ContinueClickHandler extends Lambda implements Function1 {
    public final ReceiptChangePriceFragment fragment;

    @Override
    public Object invoke(Object o) {
        View view = (View) o;
        Intrinsics.checkNotNullParameter(view, "it");
        ReceiptChangePriceViewModel model = fragment.requireViewModel();
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "it.context");
        // Loading is set before the launch, so ContinueButtonConfig hides the button the next time
        // it runs.
        model.mutableLoading.setValue(Boolean.TRUE);
        // The job is not stored anywhere, so unlike price edits a submit is never cancelled from
        // here.
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(model), model.submitDispatcher, 0,
                new ContinueClickBlock(model, context, null), 2, null);
        return Unit.INSTANCE;
    }

    public ContinueClickHandler(ReceiptChangePriceFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
