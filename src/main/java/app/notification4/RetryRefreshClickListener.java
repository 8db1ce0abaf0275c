/*
 * Snackbar action for a failed page append. It records a "refresh_click" click and asks the paging
 * adapter to retry, which attempts the failed loads again instead of reloading everything.
 * LoadErrorDialogBuilder sets it as the action listener.
 */
package app.notification4;

import androidx.paging.PagingDataAdapter;

import app.snackbar.BaseSnackbar;
import com.rensavan.smartsari.feature.notification.presentation.onsite_notification.NotificationFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RetryRefreshClickListener extends Lambda implements Function1 {
    
    public final NotificationFragment fragment;
    
    public RetryRefreshClickListener(NotificationFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
    
    @Override
    public final Object invoke(Object p1) {
        Intrinsics.checkNotNullParameter((BaseSnackbar) p1, "it");
        this.fragment.requireViewModel().trackClick("refresh_click");
        PagingDataAdapter adapter = this.fragment.getNotificationAdapter();
        // With no adapter, only the click is tracked.
        if (adapter != null) {
            adapter.retry();
        }
        return Unit.INSTANCE;
    }
}
