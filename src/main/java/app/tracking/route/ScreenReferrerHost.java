/*
 * A screen implements these getters and setters. The static helpers then act on it: they fill its
 * referrer fields from the "referrer_screen" and "referrer_url" argument keys, send a screen-visit
 * event built from its state through its tracker, turn its first-journey data into JSON with the
 * shared Gson instance, and record it as referrer when it stops. The visit event reads the
 * referrer fields, so restoring from the arguments before tracking makes the event carry the
 * values the screen was opened with. Most other static methods only forward to these helpers.
 */
package app.tracking.route;

import android.os.Bundle;

import com.rensavan.smartsari.lib.tracker_events.MitraphScreenVisit;
import app.common.JsonFormats;
import preferencesfactory.DralaBexProduct;
import app.tracker.BLTracker;
import app.userprops.FirstJourneyAttribute;
import com.google.gson.reflect.TypeToken;

public interface ScreenReferrerHost {

    /** The referrer screen and url the screen was opened with (ScreenReferrerHelper.restoreReferrer). */
    static void restore(ScreenReferrerHost host, Bundle arguments) {
        ScreenReferrerHelper.restoreReferrer(host, arguments);
    }

    /** restore under the name Kotlin callers use on the interface (BillsCheckoutViewModel). */
    static void restoreReferrer(ScreenReferrerHost host, Bundle arguments) {
        ScreenReferrerHelper.restoreReferrer(host, arguments);
    }

    public static final class ScreenReferrerHelper {
        public static void restoreReferrer(ScreenReferrerHost screenReferrerHost, Bundle bundle) {
            // A null bundle sets both fields to null, clearing any earlier values. A bundle
            // without a key also yields null for that field.
            screenReferrerHost.setReferrerScreen(bundle == null ? null : bundle.getString("referrer_screen"));
            screenReferrerHost.setReferrerUrl(bundle != null ? bundle.getString("referrer_url") : null);
        }

        public static void trackScreenVisit(ScreenReferrerHost screenReferrerHost) {
            BLTracker.EventSender tracker = screenReferrerHost.getTracker();
            String screenRoute = screenReferrerHost.getScreenRoute().getName();
            String screenName;
            // Argument order of the event is route name, screen id, screen name, journey name,
            // referrer url, referrer screen, source. Only a null screen name is replaced, by "".
            // The referrer values and the source are passed as they are and may be null.
            BLTracker.EventSender.DefaultImpls.sendDefault(tracker, new MitraphScreenVisit(screenRoute, screenReferrerHost.getScreenInfo().id, (screenName = screenReferrerHost.getScreenName()) == null ? "" : screenName, screenReferrerHost.getScreenInfo().getJourneyName(), screenReferrerHost.getReferrerUrl(), screenReferrerHost.getReferrerScreen(), screenReferrerHost.getScreenSource()), false, 2, null);
        }

        public static String getFirstJourneyJson(ScreenReferrerHost screenReferrerHost) {
            // The anonymous TypeToken subclass keeps the FirstJourneyAttribute type for Gson. The
            // output follows whatever settings JsonFormats.gson was built with.
            String json = JsonFormats.gson.toJson(new FirstJourneyAttribute(screenReferrerHost.getScreenInfo().getFirstJourney()), new TypeToken<FirstJourneyAttribute>() {}.getType());
            return json;
        }

        /** Keeps this screen as the referrer of the next one; the screens call it when they stop. */
        public static void onScreenStop(ScreenReferrerHost screenReferrerHost) {
            referrer.ReferrerTracker.saveReferrer(screenReferrerHost);
        }

        // The helpers above under the other names callers use.
        public static void initReferrer(ScreenReferrerHost screenReferrerHost, Bundle bundle) {
            restoreReferrer(screenReferrerHost, bundle);
        }

        public static void restoreState(ScreenReferrerHost screenReferrerHost, Bundle bundle) {
            restoreReferrer(screenReferrerHost, bundle);
        }

        public static void applyArguments(ScreenReferrerHost screenReferrerHost, Bundle bundle) {
            restoreReferrer(screenReferrerHost, bundle);
        }

        public static void trackScreen(ScreenReferrerHost screenReferrerHost) {
            trackScreenVisit(screenReferrerHost);
        }

        public static String resolveReferrerUrl(ScreenReferrerHost screenReferrerHost) {
            return getFirstJourneyJson(screenReferrerHost);
        }
    }

    /** The interface's default members as Kotlin names them (DefaultImpls). */
    public static final class DefaultImpls {
        public static void restoreReferrer(ScreenReferrerHost screenReferrerHost, Bundle bundle) {
            ScreenReferrerHelper.restoreReferrer(screenReferrerHost, bundle);
        }

        public static void bindArguments(ScreenReferrerHost screenReferrerHost, Bundle bundle) {
            ScreenReferrerHelper.restoreReferrer(screenReferrerHost, bundle);
        }

        public static String getReferrerUrl(ScreenReferrerHost screenReferrerHost) {
            return ScreenReferrerHelper.getFirstJourneyJson(screenReferrerHost);
        }
    }

    String getReferrerScreen();

    String getReferrerUrl();

    DralaBexProduct getScreenInfo();

    String getScreenName();

    ScreenRoute getScreenRoute();

    String getScreenSource();

    BLTracker.EventSender getTracker();

    /**
     * Receives null when the arguments are null or lack the "referrer_screen" key.
     */
    void setReferrerScreen(String str);

    void setReferrerUrl(String str);
}
