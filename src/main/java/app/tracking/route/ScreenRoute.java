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
}
