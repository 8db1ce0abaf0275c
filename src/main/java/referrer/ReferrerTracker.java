package referrer;

import app.tracking.route.ScreenReferrerHost;

/** Remembers the route name of the screen the user last left, as the referrer of the next one. */
public final class ReferrerTracker {
    public static String referrerScreen;

    private ReferrerTracker() {
    }

    public static void saveReferrer(ScreenReferrerHost host) {
        referrerScreen = host.getScreenRoute().getName();
    }
}
