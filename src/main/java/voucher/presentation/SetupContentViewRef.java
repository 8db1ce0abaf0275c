/*
 * Function reference bound to a VoucherListFragment receiver and invoked with a
 * SwipeRefreshLayout, a RecyclerView and a continuation. It calls the receiver's setupRecyclerView
 * with the two views and returns Unit straight away without suspending.
 */
package voucher.presentation;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.rensavan.smartsari.feature.voucher.presentation.list.VoucherListFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

/** Reference to VoucherListFragment.setupContentView used where a suspending function is expected; the continuation is not used. */
public final class SetupContentViewRef extends kotlin.jvm.internal.AdaptedFunctionReference implements Function3 {
    @Override
    public Object invoke(Object layout, Object list, Object continuation) {
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) layout;
        RecyclerView recyclerView = (RecyclerView) list;
        Continuation completion = (Continuation) continuation;
        // receiver is the object given to the constructor; it must be a VoucherListFragment, or
        // this cast throws.
        VoucherListFragment receiver = (VoucherListFragment) this.receiver;
        receiver.setupRecyclerView(swipeRefreshLayout, recyclerView);
        return Unit.INSTANCE;
    }

    public SetupContentViewRef(Object receiver) {
        // Arity 3 counts the continuation as well as the two views.
        super(3, receiver, VoucherListFragment.class, "setupContentView",
                "setupContentView(Landroidx/swiperefreshlayout/widget/SwipeRefreshLayout;Landroidx/recyclerview/widget/RecyclerView;)V",
                4);
    }
}
