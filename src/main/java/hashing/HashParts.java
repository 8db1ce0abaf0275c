package hashing;

/**
 * Shrinker outline of data-class hashCode arithmetic.
 */
public final class HashParts {
    private HashParts() {
    }

    /** (acc + value.hashCode()) * multiplier. */
    public static int combine(Object value, int acc, int multiplier) {
        return (acc + value.hashCode()) * multiplier;
    }
}
