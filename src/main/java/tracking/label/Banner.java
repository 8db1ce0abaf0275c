package tracking.label;

/**
 * One banner of the home carousel: its id, picture, the link it opens and its title.
 */
public final class Banner {
    public final Integer id;
    public final String imageUrl;
    public final String deeplink;
    public final String title;

    public Banner(Integer id, String imageUrl, String deeplink, String title) {
        this.id = id;
        this.imageUrl = imageUrl;
        this.deeplink = deeplink;
        this.title = title;
    }
}
