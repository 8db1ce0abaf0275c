/*
 * Serializable tutorial entry implementing TutorialItem, carrying an id, title, target URL and
 * icon URL. The constructor takes title before url and iconUrl last; id has no getter here.
 */
package app.payment;

import java.io.Serializable;

public final class TutorialEntry implements Serializable, TutorialItem {
    private final int id;
    private final String iconUrl;
    private final String title;
    private final String url;

    public TutorialEntry(int id, String title, String url, String iconUrl) {
        this.id = id;
        this.title = title;
        this.url = url;
        this.iconUrl = iconUrl;
    }

    public final String getIconUrl() {
        return iconUrl;
    }

    public final String getTitle() {
        return title;
    }

    public final String getUrl() {
        return url;
    }
}
