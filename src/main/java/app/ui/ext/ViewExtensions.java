package app.ui.ext;

import app.ui.component.BaseComponent;

/** View calls made on components. */
public final class ViewExtensions {
    private ViewExtensions() {
    }

    /** Whether the component's view takes clicks. */
    public static void setClickable(BaseComponent component, boolean clickable) {
        component.getView().setClickable(clickable);
    }
}
