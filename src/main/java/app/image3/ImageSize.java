/*
 * An immutable value of width, height, base and aspect ratio with field-by-field equality;
 * isBaseTwo is its only derived query.
 */
package app.image3;

public class ImageSize {
    public final int width;
    public final int height;
    public final int base;
    public final float aspectRatio;

    // Bits 4 and 8 of the mask select the defaults for base and aspectRatio
    public ImageSize(int width, int height, int base, float aspectRatio, int defaultsMask) {
        int resolvedBase = (defaultsMask & 4) != 0 ? 1 : base;
        float resolvedAspectRatio = (defaultsMask & 8) != 0 ? 1.0F : aspectRatio;
        this.width = width;
        this.height = height;
        this.base = resolvedBase;
        this.aspectRatio = resolvedAspectRatio;
    }

    public ImageSize(int width, int height, int base, float aspectRatio) {
        this.width = width;
        this.height = height;
        this.base = base;
        this.aspectRatio = aspectRatio;
    }

    /** A width and height with the default base (1) and aspect ratio (1). */
    public ImageSize(int width, int height) {
        this(width, height, 0, 0f, 12);
    }

    /**
     * True only when base is exactly 2.
     */
    public final boolean isBaseTwo() {
        return base == 2;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ImageSize)) {
            return false;
        }
        ImageSize other = (ImageSize) o;
        if (width != other.width) {
            return false;
        }
        if (height != other.height) {
            return false;
        }
        if (base != other.base) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // the floatToIntBits hash below.
        return Float.compare(aspectRatio, other.aspectRatio) == 0;
    }

    @Override
    public int hashCode() {
        int result = ((width * 31 + height) * 31 + base) * 31;
        // Equals ((width*31+height)*31+base)*31 plus the aspect ratio's bits, so equal sizes hash
        // equally.
        return Float.floatToIntBits(aspectRatio) + result;
    }

    @Override
    public String toString() {
        return "ImageSize(width=" + width + ", height=" + height + ", base=" + base + ", aspectRatio="
                + aspectRatio + ")";
    }
}
