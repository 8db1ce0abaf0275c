package androidx.fragment.app;

/**
 * Shrinker helper for enums stored as ints (ordinal + 1, 0 for null): null checks on such values.
 */
public final class m_2 {
    private m_2() {
    }

    /** Throws like a parameter null check when the int-encoded enum is 0 (null). */
    public static void l(int value, String name) {
        if (value == 0) {
            throw new NullPointerException("Parameter specified as non-null is null: method " + name);
        }
    }
}
