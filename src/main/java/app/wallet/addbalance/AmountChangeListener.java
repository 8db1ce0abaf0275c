/*
 * Reacts to edits in the top-up amount field by restarting the view model's top-up coroutine with
 * the new text. The changed component itself is ignored; only the text is used. Nothing happens
 * when the fragment's RecyclerView is absent or in a layout pass, or when the fragment has no
 * Context. A change fired at such a moment is dropped, not queued.
 */
package app.wallet.addbalance;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.rensavan.smartsari.feature.wallet.presentation.add_balance.AddBalanceFragment;
import com.rensavan.smartsari.feature.wallet.presentation.add_balance.AddBalanceViewModel;
import app.ui.component.BaseComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.Job;
import app.ui.cards.CoroutineUtils;
import androidx.lifecycle.ViewModelKt;

public final class AmountChangeListener extends Lambda implements Function2 {
    public final AddBalanceFragment this$0;

    @Override
    public Object invoke(Object obj, Object obj2) {
        BaseComponent baseComponent = (BaseComponent) obj;
        String str = (String) obj2;
        Intrinsics.checkNotNullParameter(baseComponent, "$noName_0");
        Intrinsics.checkNotNullParameter(str, "value");
        RecyclerView recyclerView = this.this$0.recyclerView;
        boolean ready = false;
        // isComputingLayout is true while RecyclerView runs a layout pass; leaving ready false
        // then keeps this work out of that pass.
        if (recyclerView != null && !recyclerView.isComputingLayout()) {
            ready = true;
        }
        if (ready) {
            Context context = this.this$0.getContext();
            if (context != null) {
                AddBalanceFragment addBalanceFragment = this.this$0;
                AddBalanceViewModel addBalanceViewModel = addBalanceFragment.requireViewModel();
                Job job = addBalanceViewModel.topupJob;
                // The earlier job is cancelled before the new one is stored, so topupJob only ever
                // holds the job for the latest text and an older edit's work does not run
                // alongside it.
                if (job != null) {
                    job.cancel(null);
                }
                addBalanceViewModel.topupJob = CoroutineUtils.launch$default(ViewModelKt.getViewModelScope(addBalanceViewModel), addBalanceViewModel.coroutineContext, 0, new TopUpBoxTextChangedCoroutine(addBalanceViewModel, str, context, null), 2, null);
            }
        }
        return Unit.INSTANCE;
    }

    public AmountChangeListener(AddBalanceFragment addBalanceFragment) {
        super(2);
        this.this$0 = addBalanceFragment;
    }
}
