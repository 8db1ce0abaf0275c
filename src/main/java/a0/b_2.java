package a0;

/**
 * Shrinker outline: the start of a data class's toString.
 */
public final class b_2 {
    private b_2() {
    }

    public static StringBuilder f(String a, String b, String c, String d, String e) {
        StringBuilder builder = new StringBuilder(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
        builder.append(e);
        return builder;
    }
}
