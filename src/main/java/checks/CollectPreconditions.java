package checks;

/**
 * The argument check of Guava's collection builders (Guava's own CollectPreconditions is not
 * public): a size or capacity must not be negative.
 */
public final class CollectPreconditions {
    private CollectPreconditions() {
    }

    public static int checkNonNegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}
