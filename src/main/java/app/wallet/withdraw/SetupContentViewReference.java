/*
 * Adapts the fragment's two-argument setupContentView into a three-argument function whose last
 * argument is a coroutine Continuation, so it can be passed where a suspending callback is
 * expected.
 */
package app.wallet.withdraw;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.rensavan.smartsari.feature.wallet.presentation.withdraw_destination.WithdrawDestinationContentFragment;

public final class SetupContentViewReference extends kotlin.jvm.internal.AdaptedFunctionReference implements kotlin.jvm.functions.Function3 {
    public SetupContentViewReference(Object receiver) {
        // The arity of 3 counts the Continuation, while the JVM signature string names only the
        // two views the target method takes.
        super(3, receiver, WithdrawDestinationContentFragment.class, "setupContentView",
                "setupContentView(Landroidx/swiperefreshlayout/widget/SwipeRefreshLayout;Landroidx/recyclerview/widget/RecyclerView;)V",
                4);
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) o;
        RecyclerView recyclerView2 = (RecyclerView) o1;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) o2;
        WithdrawDestinationContentFragment walletWithdrawalMethodFragment = (WithdrawDestinationContentFragment) this.receiver;
        int flags = WithdrawDestinationContentFragment.FLAGS;
        // The call runs synchronously and returns Unit, so the caller never suspends here.
        walletWithdrawalMethodFragment.setupContentView(swipeRefreshLayout, recyclerView2);
        return kotlin.Unit.INSTANCE;
    }
}
