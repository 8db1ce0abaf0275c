/*
 * Configures a navigation-bar item as the refresh button of the notification screen. It sets the
 * menu id, the localized refresh title and the refresh icon on the item passed in.
 */
package app.notification4;


import app.core.IconResources;
import app.navbar.NavBarItem;
import com.rensavan.smartsari.R;
import com.rensavan.smartsari.feature.notification.presentation.onsite_notification.NotificationFragment;
import image.model.ImageSource;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import resources.ResourcesKt;

public final class NotificationRefreshMenuBuilder extends Lambda implements Function1 {
    
    public final NotificationFragment fragment;
    
    public NotificationRefreshMenuBuilder(NotificationFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
    
    @Override
    public final Object invoke(Object p1) {
        NavBarItem item = (NavBarItem) p1;
        Intrinsics.checkNotNullParameter(item, "$this$$receiver");
        item.itemId = R.id.notification_refreshMenu;
        // The title is read through the fragment, so the fragment must be attached to a context
        // when this runs; otherwise getString throws.
        String s            = fragment.getString(R.string.shared_res_refresh);
        Intrinsics.checkNotNullExpressionValue(s, "getString(R.string.shared_res_refresh)");
        item.title = s;
        IconResources instance                  = IconResources.instance;
        // The icon is the refresh drawable resource wrapped in an ImageSource.
        item.icon          = new ImageSource(ResourcesKt.getDrawable(R.drawable.ico_refresh));
        return Unit.INSTANCE;
    }
}
