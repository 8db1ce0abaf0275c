/*
 * Immutable pairing of a title string and an ImageSource, compared and hashed by both values so
 * that two items built from equal parts are equal, which lets ComingSoonState compare its item
 * lists by content.
 */
package app.comingsoon;

import image.model.ImageSource;

public final class ComingSoonItem {
    public ComingSoonItem(String str, ImageSource imageSource) {
        this.title = str;
        this.image = imageSource;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ComingSoonItem)) {
            return false;
        }
        ComingSoonItem other = (ComingSoonItem) obj;
        // Intrinsics.areEqual treats two nulls as equal, so a null title or image matches only
        // another null.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.image, other.image)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.title;
        int i = 0;
        // Null fields hash as 0; a null title with a null image gives 0*31 + 0 = 0.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        ImageSource imageSource = this.image;
        if (imageSource != null) {
            i = imageSource.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        return "ComingSoonItem(title=" + this.title + ", image=" + this.image + ")";
    }

    public final ImageSource image;
    public final String title;
}
