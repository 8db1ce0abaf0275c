/*
 * Reports an impression of one notification item to the view model. It unboxes the position and
 * the time value, derives "read" or "unread" from the item's isRead flag, and passes title,
 * position, time, status and id to trackImpression. Nothing in the item or the adapter is changed.
 */
package app.notification4;

import com.rensavan.smartsari.feature.notification.domain.model.OnsiteNotificationItem;

import com.rensavan.smartsari.feature.notification.presentation.onsite_notification.NotificationFragment;
import com.rensavan.smartsari.feature.notification.presentation.onsite_notification.NotificationViewModel;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/** Reports an onsite notification item together with its position and a time value to the view model. */
public final class OnsiteItemRefreshAction extends Lambda<kotlin.Unit> implements Function3<Integer, Long, com.rensavan.smartsari.feature.notification.domain.model.OnsiteNotificationItem, kotlin.Unit> {
    public final NotificationFragment fragment;

    @Override
    public kotlin.Unit invoke(Integer position, Long time, com.rensavan.smartsari.feature.notification.domain.model.OnsiteNotificationItem notificationItem) {
        // The boxed arguments are unboxed through Number, so a null position or time throws
        // NullPointerException here.
        int index = ((Number) position).intValue();
        long timeValue = ((Number) time).longValue();
        OnsiteNotificationItem item = notificationItem;
        NotificationViewModel viewModel = fragment.requireViewModel();
        String title = item.title;
        int id = item.id;
        String readStatus;
        if (item.isRead) {
            readStatus = "read";
        } else {
            if (item.isRead) {
                throw new NoWhenBranchMatchedException();
            }
            readStatus = "unread";
        }
        // The argument order differs from invoke's: title comes first and id last, e.g. (title, 3,
        // 1500L, "unread", 42) for an unread item at position 3.
        viewModel.trackImpression(title, index, timeValue, readStatus, id);
        return Unit.INSTANCE;
    }

    public OnsiteItemRefreshAction(NotificationFragment fragment) {
        // Arity 3 matches the position, the time and the item.
        super(3);
        this.fragment = fragment;
    }
}
