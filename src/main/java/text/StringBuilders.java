package text;

/**
 * Shrinker outline: a StringBuilder started with the given parts.
 */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static StringBuilder builderOf(String a, String b, String c, String d, String e) {
        StringBuilder builder = new StringBuilder(a);
        return builder.append(b).append(c).append(d).append(e);
    }
}
