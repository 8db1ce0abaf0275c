package app.image3;

/**
 * Corner radii in pixels of an image or a background, clockwise from the top start corner.
 */
public final class ImageCorners {
    public final int topStart;
    public final int topEnd;
    public final int bottomStart;
    public final int bottomEnd;

    public ImageCorners(int topStart, int topEnd, int bottomStart, int bottomEnd) {
        this.topStart = topStart;
        this.topEnd = topEnd;
        this.bottomStart = bottomStart;
        this.bottomEnd = bottomEnd;
    }

    // Call with defaults: a set bit (1, 2, 4, 8 in parameter order) leaves that corner square.
    public ImageCorners(int topStart, int topEnd, int bottomStart, int bottomEnd, int mask) {
        this((mask & 1) != 0 ? 0 : topStart, (mask & 2) != 0 ? 0 : topEnd,
                (mask & 4) != 0 ? 0 : bottomStart, (mask & 8) != 0 ? 0 : bottomEnd);
    }

    // The same radius on all four corners.
    public ImageCorners(int radius) {
        this(radius, radius, radius, radius);
    }

    // Left and right as drawn left to right, for GradientDrawable.setCornerRadii.
    public float getTopLeft() {
        return topStart;
    }

    public float getTopRight() {
        return topEnd;
    }

    public float getBottomRight() {
        return bottomEnd;
    }

    public float getBottomLeft() {
        return bottomStart;
    }
}
