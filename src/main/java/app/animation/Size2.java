package app.animation;

/**
 * An immutable object representing a size: width and height.
 */
public class Size2 {

    public final float width;
    public final float height;

    /**
     * Defaults to 1 by 1 rather than 0 by 0, so a default size never has zero width or height.
     */
    public Size2() {
        this(1.0F, 1.0F);
    }

    public Size2(float width, float height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}
