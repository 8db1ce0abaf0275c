package layout;

import android.widget.LinearLayout;

import app.ui.component.BaseComponent;
import app.ui.component.StatefulContainerComponent;

/**
 * Outline helper: adds a child to a container whose view is a LinearLayout, with its width, height,
 * weight and gravity. Mask bits leave arguments at their defaults: 2 index (-1, appended), 16
 * weight (0), 32 gravity (none).
 */
public final class ContainerLayouts {
    private ContainerLayouts() {
    }

    public static void addComponent(StatefulContainerComponent<?, ?> parent, BaseComponent child, int index, int width, int height, float weight, Integer gravity, int mask) {
        if ((mask & 2) != 0) {
            index = -1;
        }
        if ((mask & 16) != 0) {
            weight = 0f;
        }
        if ((mask & 32) != 0) {
            gravity = null;
        }
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, height, weight);
        if (gravity != null) {
            layoutParams.gravity = gravity;
        }
        parent.addComponent(child, index, layoutParams);
    }
}
