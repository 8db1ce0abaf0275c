/*
 * Adapts the fragment's two-argument setupContentView into a three-argument function that also
 * takes a coroutine Continuation, so it fits a callback of that shape. Each call forwards the
 * layout and the list to the fragment given at construction and returns Unit.
 */
package app.notification4;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.rensavan.smartsari.feature.notification.presentation.onsite_notification.NotificationFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.AdaptedFunctionReference;

public final class ContentViewSetupReference extends AdaptedFunctionReference implements Function3 {
    
    public ContentViewSetupReference(Object receiver) {
        // The receiver must be a NotificationFragment, because invoke casts it back to that type.
        super(3, receiver, NotificationFragment.class, "setupContentView", "setupContentView(Landroidx/swiperefreshlayout/widget/SwipeRefreshLayout;Landroidx/recyclerview/widget/RecyclerView;)V", 4);
    }
    
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // If the caller passes arguments of other types, these casts throw ClassCastException.
        SwipeRefreshLayout layout = (SwipeRefreshLayout) p1;
        RecyclerView recyclerView = (RecyclerView) p2;
        Continuation continuation = (Continuation) p3;
        NotificationFragment receiver = (NotificationFragment) this.receiver;
        int flag = NotificationFragment.initFlag;
        receiver.setupContentView(layout, recyclerView);
        return Unit.INSTANCE;
    }
}
