/*
 * Wraps the fragment's setupContentView, which takes a swipe-refresh layout and a list, as a
 * three-argument function whose third argument must be a Continuation. LoadStateObserver hands it
 * to showContent when the list has items, and each call returns Unit.
 */
package app.notification4;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.rensavan.smartsari.feature.notification.presentation.onsite_notification.NotificationFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.AdaptedFunctionReference;

public final class SetupContentViewReference extends AdaptedFunctionReference implements Function3 {
    
    public SetupContentViewReference(Object receiver) {
        // The receiver stored here is cast back to NotificationFragment on every invoke.
        super(3, receiver, NotificationFragment.class, "setupContentView", "setupContentView(Landroidx/swiperefreshlayout/widget/SwipeRefreshLayout;Landroidx/recyclerview/widget/RecyclerView;)V", 4);
    }
    
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        SwipeRefreshLayout layout = (SwipeRefreshLayout) p1;
        RecyclerView recyclerView = (RecyclerView) p2;
        Continuation continuation = (Continuation) p3;
        NotificationFragment receiver = (NotificationFragment) this.receiver;
        int flag = NotificationFragment.initFlag;
        receiver.setupContentView(layout, recyclerView);
        return Unit.INSTANCE;
    }
}
