/*
 * Holds a GIF's URL and play count as a serializable value, compared by both fields.
 * ImageRequests.hasDataSource treats it as usable only when the URL is non-blank.
 */
package app.image3;

import java.io.Serializable;
import java.util.Objects;

public final class GifImage implements Serializable {
    private int playCount;
    private String url;

    public final int getPlayCount() {
        return playCount;
    }

    public final String getUrl() {
        return url;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GifImage)) {
            return false;
        }
        GifImage other = (GifImage) o;
        if (!Objects.equals(url, other.url)) {
            return false;
        }
        return playCount == other.playCount;
    }

    @Override
    public int hashCode() {
        // A null url hashes as 0, so equal values always share a hash, as equals requires.
        return Objects.hashCode(url) * 31 + playCount;
    }

    @Override
    public String toString() {
        return "GifImage(url=" + url + ", playCount=" + playCount + ")";
    }
}
