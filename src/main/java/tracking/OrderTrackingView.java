/*
 * Lets a screen that shows an order's status hold a TransactionDetail as its source and share
 * default behavior through OrderTrackingHelper, whose static methods take the screen as first
 * argument. updateSource turns a Transaction into the detail and stores it, and sourceJson
 * serializes it back. mapStatus picks a route from a status string, and restoreState restores only
 * referrer data. The four click methods read the same screen fields from the view (route name,
 * screen id, screen name, screen type and referrer) and differ only in action name and target.
 */
package tracking;

import android.content.Context;
import android.os.Bundle;

import java.math.BigDecimal;
import java.util.Date;

import app.common.JsonFormats;
import app.locator.ServiceLocator;
import app.tracker.BLTracker;
import app.tracking.route.ScreenReferrerHost;
import app.tracking.route.ScreenRoute;
import app.tracking.route.ScreenRoutes;
import app.transaction4.TransactionDetail;
import app.transaction3.Transaction;
import com.rensavan.smartsari.lib.tracker_events.MitraphEventClick;
import com.google.gson.reflect.TypeToken;
import kotlin.jvm.internal.Intrinsics;

public interface OrderTrackingView extends ScreenReferrerHost {
    TransactionDetail getSource();

    void setSource(TransactionDetail source);

    public static final class OrderTrackingHelper {

        /**
         * Only referrer state comes back from the bundle; the source is not read here.
         */
        public static void restoreState(OrderTrackingView view, Bundle bundle) {
            ScreenReferrerHost.ScreenReferrerHelper.restoreState(view, bundle);
        }

        /**
         * Exact, case-sensitive matches on "pending", "in_progress" and "failed" pick their
         * routes; any other string, such as "success", "Pending" or "", gives defaultScreen.
         */
        public static ScreenRoute mapStatus(OrderTrackingView view, String status) {
            Intrinsics.checkNotNullParameter(status, "status");
            int hashCode = status.hashCode();
            // The hash is compared first and equals confirms it, so another string with a matching
            // hash still falls through to defaultScreen.
            if (hashCode != -1281977283) {
                if (hashCode != -753541113) {
                    if (hashCode == -682587753 && status.equals("pending")) {
                        ScreenRoutes routes = ScreenRoutes.INSTANCE;
                        return ScreenRoutes.pendingScreen;
                    }
                } else if (status.equals("in_progress")) {
                    ScreenRoutes routes = ScreenRoutes.INSTANCE;
                    return ScreenRoutes.inProgressScreen;
                }
            } else if (status.equals("failed")) {
                ScreenRoutes routes = ScreenRoutes.INSTANCE;
                return ScreenRoutes.failedScreen;
            }
            ScreenRoutes routes = ScreenRoutes.INSTANCE;
            return ScreenRoutes.defaultScreen;
        }

        /**
         * A null transaction gives the status text for "", the type text for a null type, an empty
         * name and null amount, reference and time. A status other than "success" keeps status,
         * type and name but nulls those three. A successful transaction with a date also carries
         * its time.
         */
        public static void updateSource(OrderTrackingView view, Context context, Transaction transaction) {
            Intrinsics.checkNotNullParameter(context, "context");
            Long time = null;
            // areEqual accepts nulls, so a missing transaction or status counts as not successful.
            boolean success = Intrinsics.areEqual(transaction == null ? null : transaction.status, "success");
            String status;
            if (transaction == null) {
                status = null;
            } else {
                status = transaction.status;
            }
            String statusText = ServiceLocator.getStatusText(context, status == null ? "" : status);
            String typeText = ServiceLocator.getTypeText(context, transaction == null ? null : transaction.type);
            String name;
            if (transaction == null) {
                name = null;
            } else {
                name = transaction.name;
            }
            String nameText = name != null ? name : "";
            BigDecimal amount = success && transaction != null ? transaction.amount : null;
            String reference = success && transaction != null ? transaction.reference : null;
            if (success && transaction != null) {
                Date date = transaction.date;
                if (date != null) {
                    // Date.getTime gives milliseconds since the epoch, boxed into the Long field.
                    time = date.getTime();
                }
            }
            // The detail is rebuilt and replaces the old source on every call; nothing from the
            // previous one is kept.
            view.setSource(new TransactionDetail(statusText, typeText, nameText, amount, reference, time));
        }

        public static void trackBackClick(OrderTrackingView view) {
            ScreenRoutes routes = ScreenRoutes.INSTANCE;
            // The event's target is the back route's name, and its action is "back".
            String target = ScreenRoutes.backScreen.getName();
            BLTracker.EventSender tracker = view.getTracker();
            String route = view.getScreenRoute().getName();
            String screenId = view.getScreenInfo().screenId;
            String screenName = view.getScreenName();
            // A null screen name or referrer is sent as "", so the event never carries null for
            // them.
            String screenNameText = screenName != null ? screenName : "";
            String referrer = view.getReferrerScreen();
            String referrerText = referrer != null ? referrer : "";
            String screenType = view.getScreenInfo().getScreenType();
            BLTracker.EventSender.DefaultImpls.sendDefault$default(tracker, new MitraphEventClick(route, screenId, screenNameText, screenType, null, "back", null, referrerText, target, 16), false, 2, null);
        }

        /**
         * The caller supplies the target screen; a null one throws at the check below.
         */
        public static void trackBuyAgain(OrderTrackingView view, String targetScreen) {
            Intrinsics.checkNotNullParameter(targetScreen, "targetScreen");
            BLTracker.EventSender tracker = view.getTracker();
            String route = view.getScreenRoute().getName();
            String screenId = view.getScreenInfo().screenId;
            String screenName = view.getScreenName();
            String screenNameText = screenName != null ? screenName : "";
            String referrer = view.getReferrerScreen();
            String referrerText = referrer != null ? referrer : "";
            String screenType = view.getScreenInfo().getScreenType();
            BLTracker.EventSender.DefaultImpls.sendDefault$default(tracker, new MitraphEventClick(route, screenId, screenNameText, screenType, null, "buy_again", null, referrerText, targetScreen, 16), false, 2, null);
        }

        public static void trackCopyInvoice(OrderTrackingView view) {
            // Target is the screen's own route name, the same value sent as route, so source and
            // target of the event are the same screen.
            String target = view.getScreenRoute().getName();
            BLTracker.EventSender tracker = view.getTracker();
            String route = view.getScreenRoute().getName();
            String screenId = view.getScreenInfo().screenId;
            String screenName = view.getScreenName();
            String screenNameText = screenName != null ? screenName : "";
            String referrer = view.getReferrerScreen();
            String referrerText = referrer != null ? referrer : "";
            String screenType = view.getScreenInfo().getScreenType();
            BLTracker.EventSender.DefaultImpls.sendDefault$default(tracker, new MitraphEventClick(route, screenId, screenNameText, screenType, null, "copy_invoice", null, referrerText, target, 16), false, 2, null);
        }

        /**
         * Same event as trackCopyInvoice except for the "copy_serial_number" action.
         */
        public static void trackCopySerial(OrderTrackingView view) {
            String target = view.getScreenRoute().getName();
            BLTracker.EventSender tracker = view.getTracker();
            String route = view.getScreenRoute().getName();
            String screenId = view.getScreenInfo().screenId;
            String screenName = view.getScreenName();
            String screenNameText = screenName != null ? screenName : "";
            String referrer = view.getReferrerScreen();
            String referrerText = referrer != null ? referrer : "";
            String screenType = view.getScreenInfo().getScreenType();
            BLTracker.EventSender.DefaultImpls.sendDefault$default(tracker, new MitraphEventClick(route, screenId, screenNameText, screenType, null, "copy_serial_number", null, referrerText, target, 16), false, 2, null);
        }

        /**
         * Returns "" when there is no source, never null; otherwise returns the JSON that the
         * shared JsonFormats.GSON builds for the detail as a TransactionDetail type.
         */
        public static String sourceJson(OrderTrackingView view) {
            TransactionDetail source = view.getSource();
            String json;
            if (source == null) {
                json = null;
            } else {
                JsonFormats formats = JsonFormats.INSTANCE;
                json = JsonFormats.GSON.toJson(source, new TypeToken<TransactionDetail>() {}.getType());
                Intrinsics.checkNotNullExpressionValue(json, "GSON.toJson(source, obje\u2026: TypeToken<T>() {}.type)");
            }
            return json == null ? "" : json;
        }
    }
}
