/*
 * Search-as-you-type handler. On each text change it cancels the view model's previous search job
 * and launches a new SearchDestinationsCoroutine for the new value, so a search for older text is
 * asked to stop before the new one starts.
 */
package app.wallet.withdraw;

import app.blocks.SearchBarBlock;

import app.ui.cards.CoroutineUtils;

import com.rensavan.smartsari.feature.wallet.presentation.withdraw_destination.WithdrawDestinationContentFragment;
import com.rensavan.smartsari.feature.wallet.presentation.withdraw_destination.WithdrawDestinationContentViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.Job;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModelKt;

public final class SearchTextChangeHandler extends Lambda implements Function2 {
    public final WithdrawDestinationContentFragment fragment;

    public SearchTextChangeHandler(WithdrawDestinationContentFragment withdrawDestinationContentFragment) {
        super(2);
        this.fragment = withdrawDestinationContentFragment;
    }

    @Override // functions.Function2
    public Object invoke(Object obj, Object obj2) {
        SearchBarBlock searchBarBlock = (SearchBarBlock) obj;
        String value = (String) obj2;
        Intrinsics.checkNotNullParameter(searchBarBlock, "$noName_0");
        // The value must be non-null; an empty string still starts a search.
        Intrinsics.checkNotNullParameter(value, "value");
        WithdrawDestinationContentViewModel withdrawDestinationContentViewModel = this.fragment.requireViewModel();
        // searchJob is null until the first change, and from then on it holds the job launched
        // most recently.
        Job searchJob = withdrawDestinationContentViewModel.searchJob;
        if (searchJob != null) {
            searchJob.cancel(null);
        }
        // The job runs in the view model's scope on the view model's dispatcher. It therefore
        // survives view recreation but is cancelled when the view model is cleared.
        withdrawDestinationContentViewModel.searchJob = CoroutineUtils.launch(ViewModelKt.getViewModelScope(withdrawDestinationContentViewModel), withdrawDestinationContentViewModel.dispatcher, 0, new SearchDestinationsCoroutine(withdrawDestinationContentViewModel, value, null), 2, null);
        return Unit.INSTANCE;
    }
}
