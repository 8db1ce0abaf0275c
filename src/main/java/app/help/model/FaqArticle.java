/*
 * Serializable value holder for a help article: id, title, slug, content, position, state and a
 * creation Date, all set once in the constructor. Getters exist only for content, id, slug and
 * title.
 */
package app.help.model;

import java.io.Serializable;
import java.util.Date;

public final class FaqArticle implements Serializable {

    private final String content;

    private final int id;

    private final int position;

    private final String slug;

    private final String state;

    private final String title;

    /**
     * The arguments follow field order, and the final Date becomes createdAt.
     */
    public FaqArticle(int i, String str, String str2, String str3, int i2, String str4, Date date) {
        this.id = i;
        this.title = str;
        this.slug = str2;
        this.content = str3;
        this.position = i2;
        this.state = str4;
        this.createdAt = date;
    }

    public final String getContent() {
        return this.content;
    }

    public final int getId() {
        return this.id;
    }

    public final String getSlug() {
        return this.slug;
    }

    public final String getTitle() {
        return this.title;
    }

    private final Date createdAt;
}
