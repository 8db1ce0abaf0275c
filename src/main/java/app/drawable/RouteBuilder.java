package app.drawable;

import android.graphics.drawable.GradientDrawable;

/** Shrinker outline under this package's name: a new GradientDrawable of the given shape (1 is OVAL). */
public final class RouteBuilder {
    private RouteBuilder() {
    }

    public static GradientDrawable gradient(int shape) {
        return GradientDrawablesKt.newGradientDrawable(shape);
    }
}
