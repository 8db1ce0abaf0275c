package resources;

import android.graphics.drawable.Drawable;

/** The app-context drawable helper under this package's name (app.resources.DrawableResources). */
public final class DrawableResources {
    private DrawableResources() {
    }

    public static Drawable getDrawable(int resId) {
        return app.resources.DrawableResources.getDrawable(resId);
    }
}
