package app.helpers;

import android.graphics.drawable.GradientDrawable;

/**
 * Shared helpers the shrinker outlined: a string join and a shaped drawable.
 */
public final class RouteBuilder {
    private RouteBuilder() {
    }

    public static String concat(String left, String right) {
        return left + right;
    }

    /** A GradientDrawable of the given shape (0 is a rectangle). */
    public static GradientDrawable createGradientDrawable(int shape) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(shape);
        return drawable;
    }
}
