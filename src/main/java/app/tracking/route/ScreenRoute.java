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

    /** The name under the other names its trackers read it by. */
    public final String getScreenName() {
        return this.name;
    }

    public final String getRoute() {
        return this.name;
    }
}
