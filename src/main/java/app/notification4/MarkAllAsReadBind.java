/*
 * Fills a FabButton.State for the mark-all-as-read button, reading the label from the fragment's
 * string resources and wiring a MarkAllAsReadClick bound to the same fragment, so a later click
 * can reach the fragment's adapter and shared view model.
 */
package app.notification4;


import app.button.FabButton;
import app.core.IconResources;
import image.model.ImageSource;
import app.ui.components2.ColorScheme;

import com.rensavan.smartsari.feature.notification.presentation.onsite_notification.NotificationFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Binds the "mark all as read" floating button: icon, text, colors and click handler. */
public final class MarkAllAsReadBind extends Lambda implements Function1 {
    public final NotificationFragment fragment;

    @Override
    public Object invoke(Object state) {
        FabButton.State buttonState = (FabButton.State) state;
        IconResources iconResources = IconResources.INSTANCE;
        buttonState.icon = new ImageSource(IconResources.checkCircleIcon());
        buttonState.text = fragment.getString(com.rensavan.smartsari.R.string.notification_mark_all_as_read);
        buttonState.setColors(ColorScheme.WHITE);
        // A new click handler is created on every bind, each holding the fragment.
        buttonState.onClick = new MarkAllAsReadClick(fragment);
        return Unit.INSTANCE;
    }

    public MarkAllAsReadBind(NotificationFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
