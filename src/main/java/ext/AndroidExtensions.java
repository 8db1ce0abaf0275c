/*
 * Forwards orientation and gravity settings on a stateful container component to
 * layout.ContainerExtensions, adding no logic of its own.
 */
package ext;

import app.ui.component.StatefulContainerComponent;
import layout.ContainerExtensions;

/** Outline helpers for containers whose view is a LinearLayout (layout.ContainerExtensions). */
public final class AndroidExtensions {
    /**
     * Private constructor: the class holds only static forwarders.
     */
    private AndroidExtensions() {
    }

    public static void setOrientation(StatefulContainerComponent<?, ?> component, int orientation) {
        ContainerExtensions.setOrientation(component, orientation);
    }

    public static void setGravity(StatefulContainerComponent<?, ?> component, int gravity) {
        ContainerExtensions.setGravity(component, gravity);
    }
}
