package header;

/**
 * What the checkout header section shows: a title (for example "Phone number"), the value under it
 * (may be styled text) and an image URL (operator or product logo).
 */
public final class HeaderSectionParam {
    public final String title;
    public final CharSequence description;
    public final String imageUrl;
    public final String caption;

    public HeaderSectionParam(String title, CharSequence description, String imageUrl, String caption) {
        this.title = title;
        this.description = description;
        this.imageUrl = imageUrl;
        this.caption = caption;
    }

    public HeaderSectionParam(String title, CharSequence description, String imageUrl) {
        this(title, description, imageUrl, null);
    }

    /** Bit 8 of mask leaves caption at its default, null. */
    public HeaderSectionParam(String title, CharSequence description, String imageUrl, String caption, int mask) {
        this(title, description, imageUrl, (mask & 8) != 0 ? null : caption);
    }
}
