/*
 * Adapts the fragment's plain setupContentView(SwipeRefreshLayout, RecyclerView) to a
 * three-argument function whose last argument is a Continuation, the shape of a suspending
 * two-argument callback. invoke casts the receiver back to the fragment and calls setupContentView
 * with the layout and list. It ignores the continuation and returns Unit at once, without
 * suspending.
 */
package app.bills.list;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.rensavan.smartsari.feature.bills.presentation.product_list.BillsProductListFragment;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.internal.AdaptedFunctionReference;

public final class SetupContentViewRef extends AdaptedFunctionReference implements Function3 {
    public SetupContentViewRef(Object obj) {
        super(3, obj, BillsProductListFragment.class, "setupContentView", "setupContentView(Landroidx/swiperefreshlayout/widget/SwipeRefreshLayout;Landroidx/recyclerview/widget/RecyclerView;)V", 4);
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) o;
        RecyclerView recyclerView = (RecyclerView) o1;
        Continuation continuation = (Continuation) o2;
        BillsProductListFragment billsProductListFragment = (BillsProductListFragment) this.receiver;
        int defaultState = BillsProductListFragment.DEFAULT_STATE;
        billsProductListFragment.setupContentView(swipeRefreshLayout, recyclerView);
        return Unit.INSTANCE;
    }
}
