package app.helpers;

import android.graphics.drawable.Drawable;

import app.ui.component.BaseComponent;
import extensions.ViewExtensions;

/** The same view helpers as extensions.ViewExtensions, under the name some components use. */
public final class ViewHelpers {
    private ViewHelpers() {
    }

    public static Drawable getDrawable(int resId) {
        return ViewExtensions.getDrawable(resId);
    }

    public static void setOrientation(BaseComponent component, int orientation) {
        ViewExtensions.setOrientation(component, orientation);
    }
}
