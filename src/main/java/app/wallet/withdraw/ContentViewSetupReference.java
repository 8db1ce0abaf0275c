/*
 * Function reference that exposes the fragment's setupContentView as a three-argument call. It
 * takes a SwipeRefreshLayout, a RecyclerView and a Continuation, and forwards the first two to the
 * fragment it was built with.
 */
package app.wallet.withdraw;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.rensavan.smartsari.feature.wallet.presentation.withdraw_destination.WithdrawDestinationContentFragment;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ContentViewSetupReference extends FunctionReferenceImpl implements kotlin.jvm.functions.Function3 {
    public ContentViewSetupReference(Object obj) {
        super(3, obj, WithdrawDestinationContentFragment.class, "setupContentView",
                "setupContentView(Landroidx/swiperefreshlayout/widget/SwipeRefreshLayout;Landroidx/recyclerview/widget/RecyclerView;)V",
                4);
    }

    @Override // functions.SuspendBiFunction
    public Object invoke(Object obj, Object obj2, Object obj3) {
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) obj;
        RecyclerView recyclerView = (RecyclerView) obj2;
        // The continuation is accepted but never read. setupContentView runs directly and the call
        // returns Unit at once.
        Continuation continuation = (Continuation) obj3;
        // receiver is the object given to the constructor. If it is not a
        // WithdrawDestinationContentFragment, this cast throws ClassCastException.
        WithdrawDestinationContentFragment receiver = (WithdrawDestinationContentFragment) this.receiver;
        int instanceMarker = WithdrawDestinationContentFragment.INSTANCE_MARKER;
        receiver.setupContentView(swipeRefreshLayout, recyclerView);
        return Unit.INSTANCE;
    }
}
