package app.ui.component;

/** Size helper with Kotlin's default-argument mask, under the name some call sites use. */
public final class ComponentSizes {
    private ComponentSizes() {
    }

    /** A set bit of mask passes null (keep) for that dimension: 1 = width, 2 = height. */
    public static void setSize(BaseComponent component, Integer width, Integer height, int mask, Object unused) {
        BaseComponent.setSize$default(component, width, height, mask, unused);
    }
}
