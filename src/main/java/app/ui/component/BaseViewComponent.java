package app.ui.component;

/** The margin helper of BaseComponent under the name some components call it by. */
public final class BaseViewComponent {
    private BaseViewComponent() {
    }

    /** Same defaults as BaseComponent.setMargins$default: each set bit keeps that side's margin. */
    public static void setMargins(BaseComponent c, Spacing s, Spacing t, Spacing e, Spacing b, int mask, Object unused) {
        BaseComponent.setMargins$default(c, s, t, e, b, mask, unused);
    }
}
