/*
 * Component whose view is a ViewGroup and which adds child components into it through
 * ComponentViewUtils.addComponent. The mask-taking static methods replace an omitted index with -1
 * and omitted layout params with null before calling the instance addComponent. The other static
 * names all end in that same method.
 */
package app.ui.component;

import android.view.ViewGroup;

import app.component.ComponentViewUtils;
import kotlin.jvm.internal.Intrinsics;

public abstract class ContainerComponent extends BaseComponent {

    public final ViewGroup getViewGroup() {
        // Throws ClassCastException if a subclass returns a view that is not a ViewGroup.
        return (ViewGroup) getView();
    }

    public static void addComponent$default(
            ContainerComponent containerComponent,
            BaseComponent baseComponent,
            int index,
            ViewGroup.LayoutParams layoutParams,
            int mask, Object unused) {

        // Bit 1 is not checked, so the component argument is always used; e.g. mask 6 adds the
        // component with index -1 and null params whatever was passed.
        if ((mask & 2) != 0) {
            index = -1;
        }
        if ((mask & 4) != 0) {
            layoutParams = null;
        }
        containerComponent.addComponent(baseComponent, index, layoutParams);
    }

    /**
     * The form called with an untyped null layout argument (a null cast to a listener type): params
     * that are not layout params count as none.
     */
    public static void addComponent$default(ContainerComponent containerComponent, BaseComponent baseComponent, int index, Object layoutParams, int mask, Object unused) {
        // Anything that is not a ViewGroup.LayoutParams, including null, is forwarded as null
        // params; the mask still decides index and params afterwards.
        addComponent$default(containerComponent, baseComponent, index, layoutParams instanceof ViewGroup.LayoutParams ? (ViewGroup.LayoutParams) layoutParams : null, mask, unused);
    }

    /** addComponent$default under the name the views call it by. */
    public static void addComponent(ContainerComponent parent, BaseComponent child, int index, ViewGroup.LayoutParams layoutParams, int mask, Object unused) {
        addComponent$default(parent, child, index, layoutParams, mask, unused);
    }

    public final void addComponent(BaseComponent component, int index, ViewGroup.LayoutParams layoutParams) {
        // A null component fails here before any view is changed.
        Intrinsics.checkNotNullParameter(component, "component");
        ComponentViewUtils.addComponent(getViewGroup(), component, index, layoutParams);
    }

    public final void removeAllComponents() {
        // Only the views are removed; the removed child components keep their own state fields and
        // stored margins.
        getViewGroup().removeAllViews();
    }

    // Other names the call sites use for addComponent$default (bit 2 forwards index -1, bit 4
    // null params).
    public static void addChild(ContainerComponent parent, BaseComponent child, int index, ViewGroup.LayoutParams layoutParams, int mask, Object unused) {
        addComponent$default(parent, child, index, layoutParams, mask, unused);
    }

    public static void addChild$default(ContainerComponent parent, BaseComponent child, int index, ViewGroup.LayoutParams layoutParams, int mask, Object unused) {
        addComponent$default(parent, child, index, layoutParams, mask, unused);
    }

    public static void addComponentDefault(ContainerComponent parent, BaseComponent child, int index, ViewGroup.LayoutParams layoutParams, int mask, Object unused) {
        addComponent$default(parent, child, index, layoutParams, mask, unused);
    }

    public static void addComponentDefault$default(ContainerComponent parent, BaseComponent child, int index, ViewGroup.LayoutParams layoutParams, int mask, Object unused) {
        addComponent$default(parent, child, index, layoutParams, mask, unused);
    }

    public static void addComponentWithDefaults(ContainerComponent parent, BaseComponent child, int index, ViewGroup.LayoutParams layoutParams, int mask, Object unused) {
        addComponent$default(parent, child, index, layoutParams, mask, unused);
    }

    public static void addComponentWithDefaults$default(ContainerComponent parent, BaseComponent child, int index, ViewGroup.LayoutParams layoutParams, int mask, Object unused) {
        addComponent$default(parent, child, index, layoutParams, mask, unused);
    }

    /**
     * The constraint and linear names behave the same; nothing here depends on the parent's layout
     * type.
     */
    public static void addConstraintChild(ContainerComponent parent, BaseComponent child, int index, ViewGroup.LayoutParams layoutParams, int mask, Object unused) {
        addComponent$default(parent, child, index, layoutParams, mask, unused);
    }

    public static void addLinearChild(ContainerComponent parent, BaseComponent child, int index, ViewGroup.LayoutParams layoutParams, int mask, Object unused) {
        addComponent$default(parent, child, index, layoutParams, mask, unused);
    }
}
