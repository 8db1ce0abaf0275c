package app.tracking.route;

import java.io.Serializable;

/**
 * A named screen with its URL. The URL may be null or empty, as ScreenRoutes shows.
 */
public final class ScreenRoute implements Serializable {
    private final String name;
    private final String url;

    public ScreenRoute(String name, String url) {
        this.name = name;
        this.url = url;
    }

    public final String getName() {
        return this.name;
    }

    public final String getUrl() {
        return this.url;
    }

    // The name under the other names callers read it by: the route sent with clicks and visits,
    // the tracker and screen name passed on to the next screen, and a web page's title.
    public final String getRoute() {
        return this.name;
    }

    public final String getPath() {
        return this.name;
    }

    public final String key() {
        return this.name;
    }

    public final String toRoute() {
        return this.name;
    }

    public final String getScreenName() {
        return this.name;
    }

    /** The url under the name the home category click passes it on by (the referrer url). */
    public final String getSection() {
        return this.url;
    }

    public final String getTracker() {
        return this.name;
    }

    public final String getTitle() {
        return this.name;
    }

    public final String home() {
        return this.name;
    }

    /** The screen's URL, which the next screen is given as where it was opened from. */
    public final String getSource() {
        return this.url;
    }

    /** The name and url as the game list's toolbar click passes them to the next screen. */
    public final String getId() {
        return this.name;
    }

    public final String getSourceName() {
        return this.url;
    }
}
