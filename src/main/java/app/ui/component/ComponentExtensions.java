package app.ui.component;

/** Margin helper with Kotlin's default-argument mask, under the name some call sites use. */
public final class ComponentExtensions {
    private ComponentExtensions() {
    }

    public static void setMargins(BaseComponent component, Spacing start, Spacing top, Spacing end, Spacing bottom, int mask, Object unused) {
        BaseComponent.setMargins$default(component, start, top, end, bottom, mask, unused);
    }
}
