/*
 * Forwards a click on one notification row to the adapter's onItemClick callback. It passes along
 * the position and the item captured when this handler was built for that row.
 */
package app.notification4;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.rensavan.smartsari.feature.notification.domain.model.OnsiteNotificationItem;

public final class NotificationItemClickHandler extends Lambda<kotlin.Unit> implements Function1<android.view.View, kotlin.Unit> {
    
    public final NotificationAdapter adapter;
    
    /**
     * The position is fixed at construction and is not read again from the view when the row is
     * clicked.
     */
    public final int position;
    
    public final OnsiteNotificationItem notificationItem;
    
    public NotificationItemClickHandler(NotificationAdapter adapter, int position, OnsiteNotificationItem notificationItem) {
        super(1);
        this.adapter          = adapter;
        this.position         = position;
        this.notificationItem = notificationItem;
    }
    
    @Override
    public final kotlin.Unit invoke(android.view.View p1) {
        Intrinsics.checkNotNullParameter(p1, "it");
        Function2<Integer, OnsiteNotificationItem, Unit> onItemClick = this.adapter.onItemClick;
        // onItemClick is read at click time, so a callback set after binding still receives
        // clicks. When the callback is null, the click is dropped.
        if (onItemClick != null) {
            onItemClick.invoke(this.position, this.notificationItem);
        }
        return Unit.INSTANCE;
    }
}
