/*
 * Handles a tap on the bills form's next button by starting the form's next-step work in a
 * coroutine owned by the form's view model.
 */
package app.bills.form;

import android.view.View;

import com.rensavan.smartsari.feature.bills.presentation.form.BillsFormFragment;
import com.rensavan.smartsari.feature.bills.presentation.form.BillsFormViewModel;
import com.rensavan.smartsari.feature.bills.presentation.form.Hilt_BillsFormFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class BillsFormSubmitAction extends Lambda implements Function1 {
    public final BillsFormFragment this$0;

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        BillsFormViewModel billsFormViewModel = this.this$0.requireViewModel();
        Hilt_BillsFormFragment billsFormFragment = this.this$0;
        Intrinsics.checkNotNullParameter(billsFormFragment, "fragment");
        // The coroutine runs in viewModelScope on billsUseCaseDispatcher, so it is cancelled when
        // the view model is cleared, not when the view goes away. getContext returns null if the
        // fragment has already been detached.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(billsFormViewModel), billsFormViewModel.billsUseCaseDispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, new BillsFormNextClick(billsFormViewModel, billsFormFragment.getContext(), this.this$0, null));
        return kotlin.Unit.INSTANCE;
    }

    public BillsFormSubmitAction(BillsFormFragment billsFormFragment) {
        super(1);
        this.this$0 = billsFormFragment;
    }
}
