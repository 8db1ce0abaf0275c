package app.graphics;

import android.graphics.drawable.GradientDrawable;

/**
 * Shared helper the shrinker outlined: a GradientDrawable of the given shape (1 is an oval).
 */
public final class DrawableFactory {
    private DrawableFactory() {
    }

    public static GradientDrawable createDrawable(int shape) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(shape);
        return drawable;
    }
}
