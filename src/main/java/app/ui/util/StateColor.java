package app.ui.util;

/**
 * A colour for each button state, given in the order normal, pressed, disabled (as the button
 * colour schemes pass them).
 */
public final class StateColor {
    private final int normal;
    private final int pressed;
    private final int disabled;

    public StateColor(int normal, int pressed, int disabled) {
        this.normal = normal;
        this.pressed = pressed;
        this.disabled = disabled;
    }

    public final int getNormal() {
        return normal;
    }

    public final int getPressed() {
        return pressed;
    }

    public final int getDisabled() {
        return disabled;
    }
}
