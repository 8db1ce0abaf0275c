package a3;

import app.ui.component.BaseComponent;
import extensions.ViewExtensions;

/** Orientation and gravity of a component whose root view is a LinearLayout. */
public final class LinearLayoutExtensions {
    private LinearLayoutExtensions() {
    }

    public static void setGravity(BaseComponent component, int gravity) {
        ViewExtensions.setGravity(component, gravity);
    }

    public static void setOrientation(BaseComponent component, int orientation) {
        ViewExtensions.setOrientation(component, orientation);
    }
}
