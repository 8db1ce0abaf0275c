/*
 * Has the same shape as SetupContentViewReference, but forwards the continuation to
 * setupContentViewSuspending. The swipe layout and list are set up inside the caller's coroutine.
 */
package app.transaction.history;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.AdaptedFunctionReference;

import com.rensavan.smartsari.feature.transaction.presentation.transaction_history.TransactionHistoryContentFragment;

public final class SetupContentViewWithDispatcherReference extends AdaptedFunctionReference implements Function3 {
    public SetupContentViewWithDispatcherReference(Object receiver) {
        // The receiver is cast to TransactionHistoryContentFragment in invoke, so it must be one.
        super(3, receiver, TransactionHistoryContentFragment.class, "setupContentView", "setupContentView(Landroidx/swiperefreshlayout/widget/SwipeRefreshLayout;Landroidx/recyclerview/widget/RecyclerView;)V", 4);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        SwipeRefreshLayout layout = (SwipeRefreshLayout) p1;
        RecyclerView view = (RecyclerView) p2;
        Continuation continuation = (Continuation) p3;
        // The result of the suspending call is not returned; invoke always returns Unit.
        TransactionHistoryContentFragment.setupContentViewSuspending((TransactionHistoryContentFragment) this.receiver, layout, view, continuation);
        return Unit.INSTANCE;
    }
}
