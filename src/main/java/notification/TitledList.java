/*
 * An immutable pairing of a title with the onsite notification items under it. The list reference
 * is stored as given, not copied.
 */
package notification;

import com.rensavan.smartsari.feature.notification.domain.model.OnsiteNotificationItem;

import java.util.List;

public final class TitledList {
    public final List<OnsiteNotificationItem> items;
    public final String title;

    public TitledList(List<OnsiteNotificationItem> items, String title) {
        this.items = items;
        this.title = title;
    }
}
