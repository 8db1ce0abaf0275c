package app.balancehistory;

import android.content.Context;

import com.rensavan.smartsari.feature.wallet.presentation.balance_history.BalanceHistoryFragment;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The loading view block of the balance history list (SwipeRefreshReloadableView.showLoading):
 * builds the shimmer rows' list for the fragment.
 */
public final class ShimmerInitializer extends Lambda implements Function1 {
    public final BalanceHistoryFragment fragment;
    public final Context context;

    public ShimmerInitializer(BalanceHistoryFragment fragment, Context context, Continuation<?> completion) {
        super(1);
        this.fragment = fragment;
        this.context = context;
    }

    @Override
    public Object invoke(Object completion) {
        return ShimmerInitializerKt.createShimmerView(fragment, context, (Continuation) completion);
    }
}
