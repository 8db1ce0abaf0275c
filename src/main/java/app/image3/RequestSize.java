/*
 * A serializable width and height pair that ImageOptions.buildOptions passes to Glide's override;
 * it is compared and hashed by both fields.
 */
package app.image3;

import java.io.Serializable;

public final class RequestSize implements Serializable {
    private int height;
    private int width;

    public final int getHeight() {
        return height;
    }

    public final int getWidth() {
        return width;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RequestSize)) {
            return false;
        }
        RequestSize other = (RequestSize) o;
        if (width != other.width) {
            return false;
        }
        return height == other.height;
    }

    @Override
    public int hashCode() {
        return width * 31 + height;
    }

    @Override
    public String toString() {
        // Prints as "Size(...)" rather than the class name.
        return "Size(width=" + width + ", height=" + height + ")";
    }
}
