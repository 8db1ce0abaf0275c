package component;

import app.ui.component.BaseComponent;

/** Sizing helpers for a component about to be placed in a container. */
public final class Components {
    private Components() {
    }

    // Sets the component's width and height; bit 1 of the mask leaves the width, bit 2 the
    // height as it is.
    public static void addToContainer$default(BaseComponent component, Integer width, Integer height, int mask, Object unused) {
        BaseComponent.setSize$default(component, width, height, mask, unused);
    }
}
