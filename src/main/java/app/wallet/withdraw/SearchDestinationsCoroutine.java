package app.wallet.withdraw;

import com.rensavan.smartsari.feature.wallet.presentation.withdraw_destination.WithdrawDestinationContentViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * The search the destination list runs when the search text changes: SearchWithIdleJob, which waits
 * 2 s, then loads the destinations again, filtered by the typed name. A change within the 2 s
 * cancels it (SearchTextChangeHandler) before it loads, so only the last text is fetched.
 */
public final class SearchDestinationsCoroutine extends Lambda implements Function2 {
    public final WithdrawDestinationContentViewModel viewModel;
    public final String value;

    public SearchDestinationsCoroutine(WithdrawDestinationContentViewModel viewModel, String value, Continuation<?> completion) {
        super(2);
        this.viewModel = viewModel;
        this.value = value;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return new SearchWithIdleJob(viewModel, value).run((Continuation<? super Unit>) completion);
    }
}
