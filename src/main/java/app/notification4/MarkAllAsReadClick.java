/*
 * On click, picks a reference date from the first notification item the adapter holds. It then
 * launches a MarkAllAsReadContinuation in the shared view model's scope on that view model's
 * dispatcher, passing the date along. The click returns at once and the work runs in the launched
 * coroutine.
 */
package app.notification4;

import com.rensavan.smartsari.feature.notification.domain.model.OnsiteNotificationItem;
import app.notification3.MarkAllAsReadContinuation;

import com.rensavan.smartsari.common.notification.NotificationSharedViewModel;
import com.rensavan.smartsari.feature.notification.presentation.onsite_notification.NotificationFragment;

import androidx.paging.PagingDataAdapter;

import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Marks all notifications as read, using the date of an item from the current list snapshot. */
public final class MarkAllAsReadClick extends Lambda implements Function1 {
    public final NotificationFragment fragment;

    @Override
    public Object invoke(Object view) {
        NotificationSharedViewModel sharedViewModel = fragment.getSharedViewModel();
        OnsiteNotificationAdapter adapter = this.fragment.adapter;
        List items;
        OnsiteNotificationItem item;
        Date itemDate;
        // Only the first item is used. If the adapter is null, its list is null or empty, or the
        // first element is null, itemDate stays null and the continuation receives null. Example:
        // items [A(createdAt=d1), B(createdAt=d2)] gives d1.
        if (adapter != null && (items = adapter.S0().c) != null && (item = (OnsiteNotificationItem) kotlin.collections.CollectionsKt.firstOrNull(items)) != null) {
            itemDate = item.createdAt;
        } else {
            itemDate = null;
        }
        // viewModelScope ties the coroutine to the shared view model's lifetime rather than to the
        // fragment.
        app.ui.cards.CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(sharedViewModel), sharedViewModel.dispatcher, 0, new MarkAllAsReadContinuation(sharedViewModel, itemDate, null), 2, null);
        return Unit.INSTANCE;
    }

    public MarkAllAsReadClick(NotificationFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
