package app.widget;

import app.component.ComponentViewUtils;
import app.ui.component.BaseComponent;

/**
 * ComponentViewUtils.setComponentEnabled called with defaults: bit 1 of the mask leaves borderless
 * at its default, true.
 */
public final class ComponentSetup {

    public static void prepare$default(BaseComponent component, boolean borderless, int mask) {
        ComponentViewUtils.setComponentEnabled(component, (mask & 1) != 0 || borderless);
    }
}
