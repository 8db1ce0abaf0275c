/*
 * Configures the notification screen's nav bar as a top-level title bar. The title comes from
 * string resources, and back navigation is removed both by clearing the back click handler and by
 * hiding the back button.
 */
package app.notification4;

import app.navbar.NavBarView;

import com.rensavan.smartsari.feature.notification.presentation.onsite_notification.NotificationFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Binds the navigation bar of the notification screen. */
public final class NotificationTitleBind extends Lambda implements Function1 {
    public final NotificationFragment fragment;

    @Override
    public Object invoke(Object state) {
        NavBarView.State navBarState = (NavBarView.State) state;
        // Clearing the handler as well as hiding the button leaves no back action attached to this
        // state.
        navBarState.onBackClick = null;
        String title = this.fragment.getString(com.rensavan.smartsari.R.string.notification_notifications);
        navBarState.titleState.text = title;
        navBarState.hideBackButton = true;
        return Unit.INSTANCE;
    }

    public NotificationTitleBind(NotificationFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
