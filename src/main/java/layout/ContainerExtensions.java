package layout;

import android.widget.LinearLayout;

import app.ui.component.StatefulContainerComponent;

/**
 * Outline helpers for containers whose view is a LinearLayout: orientation and gravity.
 */
public final class ContainerExtensions {
    private ContainerExtensions() {
    }

    public static void setOrientation(StatefulContainerComponent<?, ?> component, int orientation) {
        ((LinearLayout) component.getView()).setOrientation(orientation);
    }

    /**
     * A frame container (the padded panels, as the separator row uses) has no gravity of its own: its
     * children are placed by their layout params, so only a LinearLayout takes it.
     */
    public static void setGravity(StatefulContainerComponent<?, ?> component, int gravity) {
        if (component.getView() instanceof LinearLayout) {
            ((LinearLayout) component.getView()).setGravity(gravity);
        }
    }
}
