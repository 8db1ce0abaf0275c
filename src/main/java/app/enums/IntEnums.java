package app.enums;

/** Shrinker outline: the hash code of an int field (Integer.hashCode), for data-class hashCode chains. */
public final class IntEnums {
    private IntEnums() {
    }

    public static int hash(int value) {
        return Integer.hashCode(value);
    }
}
