package resources;

import android.graphics.drawable.Drawable;

/** The app-context drawable helper under the name the home e-load field uses (app.resources.DrawableResources). */
public final class ResourceHelper {
    private ResourceHelper() {
    }

    public static Drawable getDrawable(int resId) {
        return app.resources.DrawableResources.getDrawable(resId);
    }
}
