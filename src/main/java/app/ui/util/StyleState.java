/*
 * An immutable, serializable triple of int values for the normal, disabled and pressed states,
 * compared by value.
 */
package app.ui.util;

import java.io.Serializable;

public final class StyleState implements Serializable {
    private int pressed;
    private int disabled;
    private int normal;

    public final int getNormal() {
        return normal;
    }


    /**
     * The argument order is normal, disabled, pressed, which differs from the order the fields are
     * declared in.
     */
    public StyleState(int normal, int disabled, int pressed) {
        this.normal = normal;
        this.disabled = disabled;
        this.pressed = pressed;
    }

    public final int  getDisabled() {
        return disabled;
    }


    public final int getPressed() {
        return pressed;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StyleState)) {
            return false;
        }
        StyleState that = (StyleState) o;
        if (this.normal != that.normal) {
            return false;
        }
        if (this.disabled != that.disabled) {
            return false;
        }
        if (this.pressed != that.pressed) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Equals (normal * 31 + disabled) * 31 + pressed: (1, 2, 3) gives 33 * 31 + 3 = 1026, and
        // equal triples always hash the same.
        return Integer.hashCode(pressed) + ((Integer.hashCode(disabled) + (Integer.hashCode(normal) * 31)) * 31);
    }

    @Override
    public String toString() {
        return "StyleState(normal=" + normal + ", disabled=" + disabled + ", pressed=" + pressed + ")";
    }
}
