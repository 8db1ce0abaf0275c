/*
 * Describes one image to load: each constructor sets a single source (a resource id, a Drawable, a
 * URL string or a Glide request), next to file, GIF, Lottie, uri, tint and placeholder fields.
 * drawable, glideUrl and uri are transient; writeObject and readObject carry glideUrl and uri as
 * strings after the default fields, and drawable is not carried at all. Equality and hashing cover
 * every field except drawable, and compare the Glide request by its URL string.
 */
package image.model;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import app.image3.GifImage;
import app.lottie.source.LottieSource;

import java.io.File;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.Headers;
import kotlin.jvm.internal.Intrinsics;

public class ImageSource implements Serializable {
    /**
     * Fields the chosen constructor does not set stay null.
     */
    private Integer drawableResId;
    private Integer errorPlaceholderResId;
    private File file;
    public transient Drawable drawable;
    private GifImage gifImage;
    public transient GlideUrl glideUrl;
    private LottieSource lottieImage;
    private Integer placeholderResId;
    private String thumbnailUrl;
    private Integer tint;
    public transient Uri uri;
    private String url;

    /**
     * The id is stored boxed, so getDrawableResId returns it as a non-null Integer.
     */
    public ImageSource(int drawable2) {
        this.drawableResId = Integer.valueOf(drawable2);
    }

    /**
     * drawable is transient, so a deserialized copy has it as null.
     */
    public ImageSource(Drawable drawable2) {
        this.drawable = drawable2;
    }

    public ImageSource(String str) {
        this.url = str;
    }

    public ImageSource(GlideUrl imageRequest) {
        // Fails at once on a null request instead of storing it.
        Intrinsics.checkNotNullParameter(imageRequest, "glideUrl");
        this.glideUrl = imageRequest;
    }

    // The transient request and uri are stored as strings after the default fields.
    private final void readObject(ObjectInputStream objectInputStream) throws IOException, ClassNotFoundException {
        // The default fields are read first, in the same order writeObject wrote them.
        objectInputStream.defaultReadObject();
        Object readObject = objectInputStream.readObject();
        // A non-String value, null included, counts as absent, and glideUrl stays null.
        if (!(readObject instanceof String)) {
            readObject = null;
        }
        String str2 = (String) readObject;
        if (str2 != null) {
            // The request comes back with Headers.DEFAULT, whatever headers it had when it was
            // written.
            this.glideUrl = new GlideUrl(str2, Headers.DEFAULT);
        }
        // The second extra object is the uri string, and it must be read after the request string.
        Object readObject2 = objectInputStream.readObject();
        if (!(readObject2 instanceof String)) {
            readObject2 = null;
        }
        String str3 = (String) readObject2;
        if (str3 != null) {
            this.uri = Uri.parse(str3);
        }
    }

    /**
     * Writes the default fields, then the request URL, then the uri string, each null when absent,
     * so there are always two extra objects for readObject to read in that order.
     */
    private final void writeObject(ObjectOutputStream objectOutputStream) throws IOException {
        objectOutputStream.defaultWriteObject();
        GlideUrl imageRequest = this.glideUrl;
        Object obj = null;
        objectOutputStream.writeObject(imageRequest == null ? null : imageRequest.toStringUrl());
        Uri uri2 = this.uri;
        if (uri2 != null) {
            obj = uri2.toString();
        }
        objectOutputStream.writeObject(obj);
    }

    public final Integer getDrawableResId() {
        return this.drawableResId;
    }

    public final Integer getErrorPlaceholderResId() {
        return this.errorPlaceholderResId;
    }

    public final File getFile() {
        return this.file;
    }

    public final GifImage getGifImage() {
        return this.gifImage;
    }

    public final LottieSource getLottieImage() {
        return this.lottieImage;
    }

    public final Integer getPlaceholderResId() {
        return this.placeholderResId;
    }

    public final String getThumbnailUrl() {
        return this.thumbnailUrl;
    }

    public final Integer getTint() {
        return this.tint;
    }

    public final String getUrl() {
        return this.url;
    }

    /**
     * A null clears the tint.
     */
    public final void setTint(Integer num) {
        this.tint = num;
    }

    /** setTint under the name the referral-code chevron uses. */
    public final void tint(int color) {
        setTint(color);
    }

    @Override
    public boolean equals(Object obj) {
        String str;
        String str2;
        // The check uses instanceof rather than the exact class, so a subclass instance can
        // compare equal.
        if (obj == null || !(obj instanceof ImageSource)) {
            return false;
        }
        ImageSource imageSource = (ImageSource) obj;
        if (!Intrinsics.areEqual(this.tint, imageSource.tint)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.placeholderResId, imageSource.placeholderResId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.thumbnailUrl, imageSource.thumbnailUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorPlaceholderResId, imageSource.errorPlaceholderResId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.drawableResId, imageSource.drawableResId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, imageSource.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.file, imageSource.file)) {
            return false;
        }
        // Requests are compared by URL text, so two requests for the same URL with different
        // headers are equal.
        GlideUrl imageRequest = this.glideUrl;
        if (imageRequest == null) {
            str = null;
        } else {
            str = imageRequest.toStringUrl();
        }
        GlideUrl imageRequest2 = imageSource.glideUrl;
        if (imageRequest2 == null) {
            str2 = null;
        } else {
            str2 = imageRequest2.toStringUrl();
        }
        if (!Intrinsics.areEqual(str, str2)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lottieImage, imageSource.lottieImage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gifImage, imageSource.gifImage)) {
            return false;
        }
        // uri is the last field compared; drawable is never compared, so sources that differ only
        // in drawable are equal.
        if (!Intrinsics.areEqual(this.uri, imageSource.uri)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Integer fields add their raw value rather than a hash, and null adds 0; each step is
        // (acc + field) * 31, in the same field order as equals.
        Integer num = this.tint;
        int i6 = (num == null ? 0 : num.intValue()) * 31;
        Integer num2 = this.placeholderResId;
        int i7 = (i6 + (num2 == null ? 0 : num2.intValue())) * 31;
        String str = this.thumbnailUrl;
        int i8 = (i7 + (str == null ? 0 : str.hashCode())) * 31;
        Integer num3 = this.errorPlaceholderResId;
        int i9 = (i8 + (num3 == null ? 0 : num3.intValue())) * 31;
        Integer num4 = this.drawableResId;
        int intValue = (i9 + (num4 == null ? 0 : num4.intValue())) * 31;
        String str2 = this.url;
        int hashCode = (intValue + (str2 == null ? 0 : str2.hashCode())) * 31;
        File file2 = this.file;
        int hashCode2 = (hashCode + (file2 == null ? 0 : file2.hashCode())) * 31;
        GlideUrl imageRequest = this.glideUrl;
        String requestUrl;
        int requestHash;
        // Hashes the request's URL string, the same value equals compares.
        if (imageRequest != null && (requestUrl = imageRequest.toStringUrl()) != null) {
            requestHash = requestUrl.hashCode();
        } else {
            requestHash = 0;
        }
        int i10 = (hashCode2 + requestHash) * 31;
        LottieSource lottieSource = this.lottieImage;
        int i11 = (i10 + (lottieSource == null ? 0 : lottieSource.hashCode())) * 31;
        GifImage gifImage2 = this.gifImage;
        int i12 = (i11 + (gifImage2 == null ? 0 : gifImage2.hashCode())) * 31;
        Uri uri2 = this.uri;
        String str3 = null;
        // uri is hashed through its string form, and a null uri adds 0.
        if (uri2 != null) {
            str3 = uri2.toString();
        }
        return i12 + (str3 != null ? str3.hashCode() : 0);
    }
}
