/*
 * Function reference that forwards a refresh layout and a recycler view to the fragment's
 * setupContentView. invoke takes three arguments, passes the first two on, ignores the third and
 * returns Unit.
 */
package app.balancehistory;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.rensavan.smartsari.feature.wallet.presentation.balance_history.BalanceHistoryFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SetupContentViewFunction extends FunctionReferenceImpl implements Function3 {
    public SetupContentViewFunction(Object receiver) {
        // The descriptor string names setupContentView with its SwipeRefreshLayout and
        // RecyclerView parameters and void return; arity 3 matches the three invoke arguments.
        super(3, receiver, BalanceHistoryFragment.class, "setupContentView", "setupContentView(Landroidx/swiperefreshlayout/widget/SwipeRefreshLayout;Landroidx/recyclerview/widget/RecyclerView;)V", 4);
    }

    @Override
    public Object invoke(Object refreshLayout, Object recyclerView, Object continuation) {
        BalanceHistoryFragment fragment = (BalanceHistoryFragment) this.receiver;
        int i = BalanceHistoryFragment.DEFAULT_INDEX;
        fragment.setupContentView((SwipeRefreshLayout) refreshLayout, (RecyclerView) recyclerView);
        return Unit.INSTANCE;
    }
}
