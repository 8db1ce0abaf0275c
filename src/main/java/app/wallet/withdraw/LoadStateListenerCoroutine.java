/*
 * A one-argument function object that captures a fragment and a context, and when called passes
 * both, with the continuation it receives, to LoadStateListenerCoroutineKt.buildShimmerList,
 * returning that call's result unchanged.
 */
package app.wallet.withdraw;

import android.content.Context;

import com.rensavan.smartsari.feature.wallet.presentation.withdraw_destination.WithdrawDestinationContentFragment;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The loading view block of the withdraw-destination list (SwipeRefreshReloadableView.showLoading):
 * builds the shimmer rows' list for the fragment.
 */
public final class LoadStateListenerCoroutine extends Lambda implements Function1 {
    public final WithdrawDestinationContentFragment fragment;
    public final Context context;

    public LoadStateListenerCoroutine(WithdrawDestinationContentFragment fragment, Context context, Continuation<?> completion) {
        // An arity of 1 matches Function1: invoke takes one argument and casts it to the
        // continuation.
        super(1);
        this.fragment = fragment;
        this.context = context;
    }

    @Override
    public Object invoke(Object completion) {
        return LoadStateListenerCoroutineKt.buildShimmerList(fragment, context, (Continuation) completion);
    }
}
