/*
 * Bound function reference that forwards a refresh container and a RecyclerView to the fragment's
 * setupContentView. It is invoked with three arguments, but the third, a continuation, is not
 * used. setupContentView takes only the two views and returns void, so invoke runs it directly and
 * returns Unit.
 */
package app.bills.list;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.rensavan.smartsari.feature.bills.presentation.product_list.BillsProductListFragment;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

// (SwipeRefreshLayout, RecyclerView, Continuation<Unit>) -> Object
public final class SetupContentViewFunction extends kotlin.jvm.internal.AdaptedFunctionReference implements kotlin.jvm.functions.Function3 {

    @Override
    public Object invoke(Object refreshContainerView, Object recyclerView, Object continuation) {
        SwipeRefreshLayout refreshContainerView2 = (SwipeRefreshLayout) refreshContainerView;
        RecyclerView recyclerView2 = (RecyclerView) recyclerView;
        Continuation<? super Unit> continuation2 = (Continuation) continuation;

        BillsProductListFragment fragment = (BillsProductListFragment) this.receiver;
        Object companion = BillsProductListFragment.Companion;
        fragment.setupContentView(refreshContainerView2, recyclerView2);
        return Unit.INSTANCE;
    }

    /**
     * Records arity 3, the bound fragment, and the target method's name and JVM signature.
     */
    public SetupContentViewFunction(Object receiver) {
        super(3, receiver, BillsProductListFragment.class,
                "setupContentView", "setupContentView(Landroidx/swiperefreshlayout/widget/SwipeRefreshLayout;Landroidx/recyclerview/widget/RecyclerView;)V",
                4
        );
    }
}
