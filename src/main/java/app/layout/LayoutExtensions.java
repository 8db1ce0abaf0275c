package app.layout;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;

import app.ui.component.BaseComponent;


/**
 * Orientation and gravity of a component whose view is a linear layout (framework or AppCompat);
 * the framework case as in layout.ContainerExtensions.
 */
public final class LayoutExtensions {
    private LayoutExtensions() {
    }

    public static void setOrientation(BaseComponent component, int orientation) {
        View view = component.getView();
        if (view instanceof LinearLayoutCompat) {
            ((LinearLayoutCompat) view).setOrientation(orientation);
        } else {
            ((LinearLayout) view).setOrientation(orientation);
        }
    }

    public static void setGravity(BaseComponent component, int gravity) {
        View view = component.getView();
        if (view instanceof LinearLayoutCompat) {
            ((LinearLayoutCompat) view).setGravity(gravity);
        } else {
            ((LinearLayout) view).setGravity(gravity);
        }
    }
}
