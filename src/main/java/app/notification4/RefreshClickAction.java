/*
 * Runs a full refresh of the notification screen when triggered with no arguments. It records a
 * "refresh_click" click, asks the view model to load notifications again, and then refreshes the
 * presenter.
 */
package app.notification4;

import com.rensavan.smartsari.feature.notification.presentation.onsite_notification.NotificationFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RefreshClickAction extends Lambda implements Function0 {
    
    public final NotificationFragment fragment;
    
    public RefreshClickAction(NotificationFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
    
    @Override
    public final Object invoke() {
        this.fragment.requireViewModel().trackClick("refresh_click");
        this.fragment.requireViewModel().loadNotifications();
        // The presenter refresh runs last, after the view model reload has been requested.
        this.fragment.getPresenter().refresh();
        return Unit.INSTANCE;
    }
}
