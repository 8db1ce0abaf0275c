package app.ui.component;

/** Debug switch of the component library: when set, layout misuse throws instead of being skipped. */
public final class ComponentSettings {
    public static boolean debug;

    private ComponentSettings() {
    }
}
