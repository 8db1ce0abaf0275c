/*
 * Handles a tap on the item at a given position in three ordered steps. First it reports the click
 * with the item's read status. Then, for an unread item only, it flags the adapter's item at that
 * position as read, calls the view model's notificationHandler.openLink with the id as text, and
 * sets the shared refresh event. Finally it starts the item's deeplink if one is present. Read
 * items skip the middle step but are still tracked and can still open their deeplink.
 */
package app.notification4;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import app.navigation.actions.FragmentNavigator;
import app.navigation.actions.ActivityNavigator;
import com.rensavan.smartsari.feature.notification.domain.model.OnsiteNotificationItem;
import message.tracking.MessageEvent;

import com.rensavan.smartsari.feature.notification.presentation.onsite_notification.NotificationFragment;
import com.rensavan.smartsari.feature.notification.presentation.onsite_notification.NotificationViewModel;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Handles a tap on an onsite notification: tracks the click, marks an unread item as read
 * and opens the item's deeplink when it has one.
 */
public final class OnsiteItemReadAction extends Lambda<kotlin.Unit> implements Function2<Integer, com.rensavan.smartsari.feature.notification.domain.model.OnsiteNotificationItem, kotlin.Unit> {
    public final NotificationFragment fragment;
    public final Context context;

    @Override
    public kotlin.Unit invoke(Integer position, com.rensavan.smartsari.feature.notification.domain.model.OnsiteNotificationItem notificationItem) {
        int index = ((Number) position).intValue();
        OnsiteNotificationItem item = notificationItem;
        NotificationViewModel viewModel = fragment.requireViewModel();
        String readStatus;
        // readStatus is taken from the tapped item before any change, so an unread item is tracked
        // as "unread" even though it is flagged read right after.
        if (item.isRead) {
            readStatus = "read";
        } else {
            if (item.isRead) {
                throw new NoWhenBranchMatchedException();
            }
            readStatus = "unread";
        }
        viewModel.trackNotificationClick(MessageEvent.Click.instance, null, index, item.id, readStatus);
        if (!item.isRead) {
            OnsiteNotificationAdapter adapter = fragment.adapter;
            if (adapter != null) {
                // The item is looked up again by position in the adapter and flagged read in
                // place. A null entry at that position is skipped, but the following call still
                // runs with the same position.
                OnsiteNotificationItem clickedItem = (OnsiteNotificationItem) adapter.S0().get(index);
                if (clickedItem != null) {
                    clickedItem.isRead = true;
                }
                adapter.a.d(index, 1, null);
            }
            NotificationViewModel readViewModel = fragment.requireViewModel();
            int id = item.id;
            // The numeric id is passed as text; for example, id 42 becomes "42".
            readViewModel.notificationHandler.openLink(context, String.valueOf(id));
            // Posts Unit to the shared view model's refresh event, once per tap on an unread item.
            fragment.getSharedViewModel().getRefreshEvent().setValue(Unit.INSTANCE);
        }
        String deeplink = item.deeplink;
        // Both null and "" open nothing; any other value goes to the navigator with the fragment's
        // activity, and requireActivity needs the fragment attached.
        if (deeplink != null && deeplink.length() != 0) {
            ActivityNavigator dispatcher = fragment.deeplinkDispatcher;
            FragmentActivity activity = fragment.requireActivity();
            ActivityNavigator.ActivityNavigatorDefaults.startActivityWithDefaults(dispatcher, activity, item.deeplink, null, 4, null);
        }
        return Unit.INSTANCE;
    }

    public OnsiteItemReadAction(NotificationFragment fragment, Context context) {
        // Arity 2 covers the position and the item.
        super(2);
        this.fragment = fragment;
        this.context = context;
    }
}
