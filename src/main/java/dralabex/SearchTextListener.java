/*
 * Starts a search for each text change in the search bar, keeping at most one search job recorded
 * in the view model. Any previous job is cancelled, and a new SearchWithIdleCoroutine is launched
 * with the new text in the view model's scope on its dispatcher.
 */
package dralabex;

import com.rensavan.smartsari.feature.game_credit.presentation.product_list.PelbeTecProductListFragment;
import com.rensavan.smartsari.feature.game_credit.presentation.product_list.PelbeTecProductListViewModel;

import app.blocks.SearchBarBlock;

import app.ui.cards.CoroutineUtils;

import kotlinx.coroutines.Job;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.ViewModelKt;

public final class SearchTextListener extends Lambda implements Function2
{
    public final PelbeTecProductListFragment this$0;

    public SearchTextListener(PelbeTecProductListFragment fragment)
    {
        super(2);
        this.this$0 = fragment;
    }

    @Override
    public Object invoke(Object o, Object o1)
    {
        SearchBarBlock searchBar = (SearchBarBlock) o;
        String value = (String) o1;
        Intrinsics.checkNotNullParameter(searchBar, "$noName_0");
        Intrinsics.checkNotNullParameter(value, "value");
        PelbeTecProductListViewModel viewModel = this.this$0.requireViewModel();
        Job searchJob = viewModel.searchJob;
        if (searchJob != null)
        {
            // Cancelling the old job first means only the latest text is searched to the end. For
            // example, typing a, ab, abc quickly leaves only the abc search running if the earlier
            // ones had not finished.
            searchJob.cancel(null);
        }

        // The new job is stored back on the view model so the next text change can cancel it.
        viewModel.searchJob = CoroutineUtils.launch$default(ViewModelKt.getViewModelScope(viewModel), viewModel.dispatcher, 0, new SearchWithIdleCoroutine(viewModel, value, null), 2, null);
        return Unit.INSTANCE;
    }
}
