/*
 * Text-change handler that replaces the search coroutine stored in the view model's fetchJob. Each
 * change cancels the stored job, if any, and launches SearchWithIdleJob with the new text. For
 * example, typing a and then b launches a job for a, then cancels it and launches one for ab.
 */
package app.bills.list;

import app.blocks.SearchBarBlock;

import com.rensavan.smartsari.feature.bills.presentation.product_list.BillsProductListFragment;
import com.rensavan.smartsari.feature.bills.presentation.product_list.BillsProductListViewModel;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class SearchQueryChangeHandler extends Lambda implements Function2 {
    public final BillsProductListFragment fragment;

    // (SearchBarBlock, String) -> Unit
    @Override
    public Object invoke(Object noName0, Object noName1) {
        SearchBarBlock noName_0 = (SearchBarBlock) noName0;
        String value = (String) noName1;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(noName_0, "$noName_0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");

        final BillsProductListViewModel viewModel = this.fragment.requireViewModel();
        kotlinx.coroutines.Job job = viewModel.fetchJob;
        if (job != null) {
            job.cancel(null);
        }
        // Runs in the view model scope with the view model's coroutine context and default start,
        // so it is cancelled along with that scope when the view model is cleared.
        viewModel.fetchJob = kotlinx.coroutines.BuildersKt.launch(
                androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel),
                viewModel.coroutineContext, kotlinx.coroutines.CoroutineStart.DEFAULT,
                new SearchWithIdleJob(viewModel, value, null));

        return Unit.INSTANCE;
    }

    public SearchQueryChangeHandler(BillsProductListFragment fragment) {
        super(2);
        this.fragment = fragment;
    }
}
