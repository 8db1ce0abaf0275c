/*
 * Lets a screen report clicks on transaction entries. The host supplies a tracker, an item route,
 * an order route and an account. TrackingClickHelper.trackClick combines them with a click source
 * into one click event sent through that tracker. DefaultImpls offers track and trackClick, which
 * both forward to the same helper with the same arguments.
 */
package tracking;

import preferencesfactory.DralaBexProduct;
import app.tracker.BLTracker;
import app.tracking.route.ScreenRoute;
import app.tracking.source.TransactionClickSource;
import com.rensavan.smartsari.lib.tracker_events.MitraphEventClick;
import kotlin.jvm.internal.Intrinsics;

public interface TrackingHost {
    BLTracker.EventSender getTracker();

    ScreenRoute getOrder();

    DralaBexProduct getAccount();

    ScreenRoute getItem();

    public static final class TrackingClickHelper {

        /**
         * A null item or order route becomes "" for its name and url, but getAccount is
         * dereferenced directly, so a null account throws NullPointerException.
         */
        public static void trackClick(TrackingHost host, TransactionClickSource clickSource, String targetScreen) {
            Intrinsics.checkNotNullParameter(clickSource, "clickSource");
            Intrinsics.checkNotNullParameter(targetScreen, "targetScreen");
            BLTracker.EventSender tracker = host.getTracker();
            ScreenRoute item = host.getItem();
            String itemName;
            if (item == null) {
                itemName = null;
            } else {
                itemName = item.getName();
            }
            String itemText = itemName != null ? itemName : "";
            String screenId = host.getAccount().screenId;
            ScreenRoute order = host.getOrder();
            String orderName;
            if (order == null) {
                orderName = null;
            } else {
                orderName = order.getName();
            }
            String orderText = orderName != null ? orderName : "";
            // getOrder is read a second time for the url; the name and url match only if both
            // reads return the same route.
            ScreenRoute order2 = host.getOrder();
            String orderDetail;
            if (order2 == null) {
                orderDetail = null;
            } else {
                orderDetail = order2.getUrl();
            }
            String orderDetailText = orderDetail != null ? orderDetail : "";
            String screenType = host.getAccount().getScreenType();
            String action = clickSource.action;
            String label = clickSource.label;
            // Item name, order name and order url stand where OrderTrackingView's events put
            // route, screen name and referrer.
            BLTracker.EventSender.DefaultImpls.sendDefault$default(tracker, new MitraphEventClick(itemText, screenId, orderText, screenType, null, action, label, orderDetailText, targetScreen, 16), false, 2, null);
        }
    }

    /** The click helper under the names Kotlin callers use (DefaultImpls). */
    public static final class DefaultImpls {
        public static void track(TrackingHost host, TransactionClickSource clickSource, String targetScreen) {
            TrackingClickHelper.trackClick(host, clickSource, targetScreen);
        }

        public static void trackClick(TrackingHost host, TransactionClickSource clickSource, String targetScreen) {
            TrackingClickHelper.trackClick(host, clickSource, targetScreen);
        }
    }
}
