/*
 * Wraps the fragment's setupContentView as a three-argument function; the receiver given at
 * construction is cast back to BalanceHistoryFragment on each call.
 */
package app.balancehistory;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.rensavan.smartsari.feature.wallet.presentation.balance_history.BalanceHistoryFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SetupContentViewReference extends FunctionReferenceImpl implements Function3 {
    public SetupContentViewReference(Object receiver) {
        super(3, receiver, BalanceHistoryFragment.class, "setupContentView", "setupContentView(Landroidx/swiperefreshlayout/widget/SwipeRefreshLayout;Landroidx/recyclerview/widget/RecyclerView;)V", 4);
    }

    @Override
    public Object invoke(Object refreshLayout, Object recyclerView, Object continuation) {
        BalanceHistoryFragment $this$setupContentView = (BalanceHistoryFragment) this.receiver;
        int defaultIndex = BalanceHistoryFragment.DEFAULT_INDEX;
        // The third invoke argument is not passed on, and the casts throw ClassCastException
        // unless the first two are a SwipeRefreshLayout and a RecyclerView.
        $this$setupContentView.setupContentView((SwipeRefreshLayout) refreshLayout, (RecyclerView) recyclerView);
        return Unit.INSTANCE;
    }
}
