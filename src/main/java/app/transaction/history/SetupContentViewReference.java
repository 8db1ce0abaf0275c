/*
 * Wraps the fragment's setupContentView as a three-argument callback so
 * SwipeRefreshReloadableView.showContent can call it. The first two arguments are the swipe layout
 * and the list. The continuation is accepted but not forwarded, so the setup runs synchronously
 * and Unit is returned.
 */
package app.transaction.history;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.AdaptedFunctionReference;

import com.rensavan.smartsari.feature.transaction.presentation.transaction_history.TransactionHistoryContentFragment;

public final class SetupContentViewReference extends AdaptedFunctionReference implements Function3 {
    /**
     * The receiver must be a TransactionHistoryContentFragment, because invoke casts it to that
     * type.
     */
    public SetupContentViewReference(Object receiver) {
        super(3, receiver, TransactionHistoryContentFragment.class, "setupContentView", "setupContentView(Landroidx/swiperefreshlayout/widget/SwipeRefreshLayout;Landroidx/recyclerview/widget/RecyclerView;)V", 4);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        SwipeRefreshLayout layout = (SwipeRefreshLayout) p1;
        RecyclerView view = (RecyclerView) p2;
        // The continuation is cast but not used.
        Continuation continuation = (Continuation) p3;
        TransactionHistoryContentFragment.setupContentView((TransactionHistoryContentFragment) this.receiver, layout, view);
        return Unit.INSTANCE;
    }
}
