/*
 * Gives static access to icon drawables and icon colors. The static initializer resolves colors
 * through AppContextHolder's context, so this class must not load before that context is assigned.
 * Otherwise getContext throws, class initialization fails, and every later use of the class fails
 * too. Each getter asks DrawableUtils for a drawable by resource id on every call. The short-named
 * methods delegate to those getters, and getDrawable accepts any id.
 */
package app.core;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.resources.DrawableUtils;

import app.ui.component.StatefulContainerComponent;

import com.rensavan.smartsari.R;

public final class IconResources {
    public static final IconResources instance = null;
    /**
     * A packed ARGB int resolved once, when the class initializes.
     */
    public static final int activeColor;
    public static final int activeDarkerColor;

    static {
        // Each getColor call resolves against the context's theme at class-load time; later theme
        // or configuration changes do not update the stored values.
        AppContextHolder appContextHolder = AppContextHolder.instance;
        activeDarkerColor = androidx.core.content.ContextCompat.getColor(appContextHolder.getContext(), R.color.iconActiveDarker);
        activeColor = androidx.core.content.ContextCompat.getColor(appContextHolder.getContext(), R.color.iconActive);
        androidx.core.content.ContextCompat.getColor(appContextHolder.getContext(), R.color.iconActiveLighter);
        androidx.core.content.ContextCompat.getColor(appContextHolder.getContext(), R.color.iconDisabled);
    }

    public static final Drawable getBillIcon() {
        // Whether callers get a shared or a fresh Drawable depends on DrawableUtils, so mutate the
        // result only after checking that helper.
        return DrawableUtils.getDrawable(R.drawable.ico_bill);
    }

    public static final Drawable getChatIcon() {
        return DrawableUtils.getDrawable(R.drawable.ico_chat);
    }

    public static final Drawable getCheckCircleIcon() {
        return DrawableUtils.getDrawable(R.drawable.ico_check_circle);
    }

    public static final Drawable getChevronDownIcon() {
        return DrawableUtils.getDrawable(R.drawable.ico_chevron_down_minor);
    }

    public static final Drawable getChevronRightIcon() {
        return DrawableUtils.getDrawable(R.drawable.ico_chevron_right_minor);
    }

    public static final Drawable getCrossCheckIcon() {
        return DrawableUtils.getDrawable(R.drawable.ico_cross_check_minor);
    }

    public static final Drawable getInfoIcon() {
        return DrawableUtils.getDrawable(R.drawable.ico_info);
    }

    public static final Drawable getInfoMinorIcon() {
        return DrawableUtils.getDrawable(R.drawable.ico_info_minor);
    }

    /** The same holder under the name Kotlin gives an object's instance. */
    public static final IconResources INSTANCE = null;

    // Short names of the getters above, and any icon by its drawable id.
    public static final Drawable billIcon() {
        return getBillIcon();
    }

    public static final Drawable chatIcon() {
        return getChatIcon();
    }

    public static final Drawable checkCircleIcon() {
        return getCheckCircleIcon();
    }

    public static final Drawable chevronDownIcon() {
        return getChevronDownIcon();
    }

    public static final Drawable chevronRightIcon() {
        return getChevronRightIcon();
    }

    public static final Drawable crossCheckIcon() {
        return getCrossCheckIcon();
    }

    public static final Drawable infoIcon() {
        return getInfoIcon();
    }

    public static final Drawable infoMinorIcon() {
        return getInfoMinorIcon();
    }

    public static final Drawable getDrawable(int resId) {
        // The id is passed on unchecked; any validation happens in DrawableUtils.
        return DrawableUtils.getDrawable(resId);
    }

    /** Lays a component's row out horizontally (0) or vertically (1), when its view is a row. */
    public static void setOrientation(StatefulContainerComponent<?, ?> component, int orientation) {
        // getView may return any ViewGroup; instanceof is false for null, so a component without a
        // view is skipped silently.
        ViewGroup view = component.getView();
        if (view instanceof LinearLayout) {
            ((LinearLayout) view).setOrientation(orientation);
        }
    }
}
