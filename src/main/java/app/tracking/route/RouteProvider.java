/*
 * Read-only access to a screen's name, route and referrer string.
 */
package app.tracking.route;

public interface RouteProvider {
    String getReferrer();

    ScreenRoute getRoute();

    String getScreenName();
}
