package app.ui.util;

import app.ui.component.BaseComponent;

import extensions.ViewExtensions;

/** Layout helpers for a component whose root view is a LinearLayout, under the name some call sites use. */
public final class ComponentExtensions {
    private ComponentExtensions() {
    }

    /** 0 horizontal, 1 vertical. */
    public static void setOrientation(BaseComponent component, int orientation) {
        ViewExtensions.setOrientation(component, orientation);
    }
}
