package app.wallet.withdraw;

import com.rensavan.smartsari.feature.wallet.presentation.withdraw_destination.WithdrawDestinationContentViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * The search the destination list runs when the search text changes: loads the destinations
 * again, filtered by the typed name.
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
        viewModel.fetchWalletDestinations(value);
        return Unit.INSTANCE;
    }
}
