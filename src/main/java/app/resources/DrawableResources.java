package app.resources;

import android.graphics.drawable.Drawable;

/** The app's drawables by resource id, under the name the printer list uses. */
public final class DrawableResources {
    private DrawableResources() {
    }

    public static Drawable getDrawable(int resId) {
        return DrawableUtils.getDrawable(resId);
    }
}
