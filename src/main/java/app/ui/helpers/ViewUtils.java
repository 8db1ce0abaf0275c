package app.ui.helpers;

import app.ui.component.StatefulContainerComponent;
import layout.ContainerExtensions;

/** Outline helpers for containers whose view is a LinearLayout. */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** The layout's orientation: 0 horizontal, 1 vertical. */
    public static void setMode(StatefulContainerComponent<?, ?> component, int orientation) {
        ContainerExtensions.setOrientation(component, orientation);
    }
}
