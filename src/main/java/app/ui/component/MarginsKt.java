package app.ui.component;

/** Margin helper with Kotlin's default-argument mask, under the name some call sites use. */
public final class MarginsKt {
    private MarginsKt() {
    }

    public static void setMargins$default(BaseComponent component, Spacing start, Spacing top, Spacing end, Spacing bottom, int mask, Object unused) {
        BaseComponent.setMargins$default(component, start, top, end, bottom, mask, unused);
    }
}
