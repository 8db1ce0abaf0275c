package app.view;

import app.ui.component.BaseComponent;

/** Outline helpers on a component's view. */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** The view's importantForAccessibility mode (1 yes, 2 no). */
    public static void setImportance(BaseComponent component, int mode) {
        component.getView().setImportantForAccessibility(mode);
    }
}
