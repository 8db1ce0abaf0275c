package app.ui.component;

import android.view.ViewGroup;

import app.component.ComponentViewUtils;
import kotlin.jvm.internal.Intrinsics;

public abstract class ContainerComponent extends BaseComponent {

    /**
     * Throws ClassCastException if the subclass's view is not a ViewGroup.
     */
    public final ViewGroup getViewGroup() {
        return (ViewGroup) getView();
    }

    public static void addComponent$default(
            ContainerComponent containerComponent,
            BaseComponent baseComponent,
            int index,
            ViewGroup.LayoutParams layoutParams,
            int mask, Object unused) {

        // Bit 1, the component, has no default. Bit 2 forwards index -1 and bit 4 forwards null
        // layout params.
        if ((mask & 2) != 0) {
            index = -1;
        }
        if ((mask & 4) != 0) {
            layoutParams = null;
        }
        containerComponent.addComponent(baseComponent, index, layoutParams);
    }

    public final void addComponent(BaseComponent component, int index, ViewGroup.LayoutParams layoutParams) {
        Intrinsics.checkNotNullParameter(component, "component");
        ComponentViewUtils.addComponent(getViewGroup(), component, index, layoutParams);
    }

    /**
     * Removes the child views directly. Nothing is told to the child components.
     */
    public final void removeAllComponents() {
        getViewGroup().removeAllViews();
    }
}
