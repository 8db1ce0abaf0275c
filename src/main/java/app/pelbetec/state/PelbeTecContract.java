/*
 * Extends EventBridge and ComingSoonContract with accessors for banners and loading state and a
 * call that reloads banners.
 */
package app.pelbetec.state;

import app.event.EventBridge;
import app.tracking.route.ScreenRoute;

import kotlinx.coroutines.CoroutineScope;

public interface PelbeTecContract extends EventBridge, app.comingsoon.ComingSoonContract {
    ScreenRoute getBanners();

    CoroutineScope reloadBanners();

    ScreenRoute getLoadingState();
}
