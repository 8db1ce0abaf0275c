package a0;

/**
 * Shrinker outline: the tail of a data class's toString.
 */
public final class a_2 {
    private a_2() {
    }

    public static String f(String head, Object value, String tail) {
        return head + value + tail;
    }

    public static String g(StringBuilder builder, String value, String tail) {
        builder.append(value);
        builder.append(tail);
        return builder.toString();
    }
}
