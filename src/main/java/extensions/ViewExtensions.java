package extensions;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import app.resources.DrawableUtils;
import app.ui.component.BaseComponent;

/** View helpers on a component's root view; sizes are in pixels. */
public final class ViewExtensions {
    private ViewExtensions() {
    }

    public static void setTopPadding(BaseComponent component, int px) {
        View v = component.getView();
        v.setPadding(v.getPaddingLeft(), px, v.getPaddingRight(), v.getPaddingBottom());
    }

    public static void setBottomPadding(BaseComponent component, int px) {
        View v = component.getView();
        v.setPadding(v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(), px);
    }

    /** The drawable with this id, read through the app's context. */
    public static Drawable getDrawable(int resId) {
        return DrawableUtils.getDrawable(resId);
    }

    /** getDrawable under the name the social-media row uses. */
    public static Drawable getDrawableById(int resId) {
        return getDrawable(resId);
    }

    /** Only for components whose root view is a LinearLayout. */
    public static void setOrientation(BaseComponent component, int orientation) {
        ((LinearLayout) component.getView()).setOrientation(orientation);
    }

    public static void setGravity(BaseComponent component, int gravity) {
        ((LinearLayout) component.getView()).setGravity(gravity);
    }
}
