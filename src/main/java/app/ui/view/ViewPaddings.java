package app.ui.view;

import app.ui.component.StatefulContainerComponent;

import layout.ContainerExtensions;

/**
 * The linear container setters under the names the product card shimmer calls them by: its
 * (this, 0) and (this, 16) are LinearLayout.HORIZONTAL and Gravity.CENTER_VERTICAL, the same pair
 * BorderedImageWithText sets through ContainerExtensions. Its paddings come from
 * applyHorizontalVertical right after.
 */
public final class ViewPaddings {
    private ViewPaddings() {
    }

    public static void setPaddingTop(StatefulContainerComponent<?, ?> component, int orientation) {
        ContainerExtensions.setOrientation(component, orientation);
    }

    public static void setPaddingBottom(StatefulContainerComponent<?, ?> component, int gravity) {
        ContainerExtensions.setGravity(component, gravity);
    }
}
