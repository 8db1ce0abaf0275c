package app.ui.layout;

import app.ui.component.BaseComponent;

import extensions.ViewExtensions;

/** Orientation of a component whose root view is a LinearLayout, under the name some call sites use. */
public final class ComponentLayouts {
    private ComponentLayouts() {
    }

    /** 0 horizontal, 1 vertical. */
    public static void setOrientation(BaseComponent component, int orientation) {
        ViewExtensions.setOrientation(component, orientation);
    }
}
