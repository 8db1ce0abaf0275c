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

    public static void setGravity(StatefulContainerComponent<?, ?> component, int gravity) {
        // A padded container's view is a frame: its children take the gravity in their layout params.
        if (component.getView() instanceof android.widget.FrameLayout) {
            app.component.ComponentViewUtils.setChildrenGravity((android.widget.FrameLayout) component.getView(), gravity);
            return;
        }
        ((LinearLayout) component.getView()).setGravity(gravity);
    }
}
