/*
 * Reload action for the full-screen error state. On a tap it refreshes the fragment's presenter
 * and then restarts the paging adapter from the start with refresh. LoadStateObserver attaches it
 * as the click handler of the error state.
 */
package app.notification4;

import android.view.View;

import androidx.paging.PagingDataAdapter;

import com.rensavan.smartsari.feature.notification.presentation.onsite_notification.NotificationFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReloadClickHandler extends Lambda implements Function1 {
    
    public final NotificationFragment fragment;
    
    public ReloadClickHandler(NotificationFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
    
    @Override
    public final Object invoke(Object p1) {
        Intrinsics.checkNotNullParameter((View) p1, "it");
        NotificationFragment fragment = this.fragment;
        int flag = NotificationFragment.initFlag;
        fragment.getPresenter().refresh();
        PagingDataAdapter adapter = this.fragment.getNotificationAdapter();
        // Without an adapter, only the presenter is refreshed.
        if (adapter != null) {
            adapter.refresh();
        }
        return Unit.INSTANCE;
    }
}
