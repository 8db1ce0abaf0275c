package app.ui.component;

/**
 * Kotlin file facade of the components' margin extension: setMargins with its default arguments
 * (each set bit in mask keeps the component's current margin for that side).
 */
public final class MarginsKt {
    private MarginsKt() {
    }

    public static void setMargins$default(BaseComponent component, Spacing start, Spacing top, Spacing end, Spacing bottom, int mask, Object unused) {
        BaseComponent.setMargins$default(component, start, top, end, bottom, mask, unused);
    }
}
