package bo.app;

/**
 * A stand-in for an internal Braze SDK comparator (an obfuscated class of the Braze SDK build the
 * app was made with), not the real SDK.
 */
public final class h6_2 {
    private h6_2() {
    }

    /** Higher priority first. */
    public static int a(y2_2 first, y2_2 second) {
        return Integer.compare(second.priority, first.priority);
    }
}
