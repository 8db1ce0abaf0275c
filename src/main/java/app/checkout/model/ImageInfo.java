/*
 * Immutable image description holding a required URL and an optional title and subtitle; a null
 * imageUrl throws at construction.
 */
package app.checkout.model;

public final class ImageInfo {
    public final String imageUrl;
    public final String title;
    public final String subtitle;

    public ImageInfo(String imageUrl, String title, String subtitle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        this.imageUrl = imageUrl;
        this.title = title;
        this.subtitle = subtitle;
    }
}
