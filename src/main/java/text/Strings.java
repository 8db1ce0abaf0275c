package text;

/** Shrinker outline of a two-part string join. */
public final class Strings {
    private Strings() {
    }

    public static String concat(String a, String b) {
        return a + b;
    }
}
