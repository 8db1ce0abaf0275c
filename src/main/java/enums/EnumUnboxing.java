package enums;

/**
 * The shrinker replaced some enums by ints (value = ordinal + 1, 0 = null); this gives the ordinal
 * back for a switch.
 */
public final class EnumUnboxing {

    public static int ordinal(int value) {
        if (value == 0) {
            throw null;
        }
        return value - 1;
    }
}
