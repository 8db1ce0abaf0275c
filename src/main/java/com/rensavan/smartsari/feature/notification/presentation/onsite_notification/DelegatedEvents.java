package com.rensavan.smartsari.feature.notification.presentation.onsite_notification;

import message.tracking.MessageEvent;

/**
 * The dispatch branches of UiEventDispatcher (app.subscribers) for this package, moved here
 * unchanged so the dispatcher does not name these screens; they forward to it as CallbackTarget.
 */
public final class DelegatedEvents {
    public static void onUiEvent(Object target, int kind, Object value) {
        switch (kind) {
            case 20:
                onMarkAsRead((NotificationFragment) target, (Boolean) value);
                return;
        }
    }

    public static void onMarkAsRead(NotificationFragment fragment, Boolean isSucceed) {
        if (isSucceed) {
            NotificationViewModel.trackEvent((NotificationViewModel) fragment.valueOf(), new MessageEvent.MarkAsReadEvent("success"), null, null, null, null, 30);
            ((NotificationViewModel) fragment.valueOf()).refresh();
        } else {
            NotificationViewModel.trackEvent((NotificationViewModel) fragment.valueOf(), new MessageEvent.MarkAsReadEvent("fail"), null, null, null, null, 30);
        }
    }

}
