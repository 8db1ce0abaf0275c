package app.res;

import android.graphics.drawable.Drawable;

import app.resources.DrawableUtils;

/** A drawable resource loaded through the application context. */
public final class DrawableProvider {
    private DrawableProvider() {
    }

    public static Drawable getDrawable(int resId) {
        return DrawableUtils.getDrawable(resId);
    }
}
