package app.image3;

/**
 * An image size given relative to its container: -1 for a side that matches the parent, with the
 * base (2: sized from the width) and the aspect ratio that gives the other side.
 */
public final class RelativeSize extends ImageSize {
    public RelativeSize(int width, int height, int base, float aspectRatio) {
        super(width, height, base, aspectRatio);
    }
}
