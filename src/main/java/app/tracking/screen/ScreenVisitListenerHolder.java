/*
 * A single public, reassignable static slot for the AppBridge that screen visits are reported to;
 * readers get whatever was assigned last.
 */
package app.tracking.screen;

import androidx.fragment.app.Fragment;

import app.bridge.AppBridge;

public final class ScreenVisitListenerHolder {
    // Default listener that ignores screen visits.
    public static AppBridge screenListener = new AppBridge() {
        @Override
        public void onScreenVisit(int i, String screenName, Fragment fragment) {
        }
    };
}
