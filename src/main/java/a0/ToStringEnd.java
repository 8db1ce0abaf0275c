package a0;

/**
 * Shrinker outline: the tail of a data class's toString.
 */
public final class ToStringEnd {
    private ToStringEnd() {
    }

    public static String concat(String head, Object value, String tail) {
        return head + value + tail;
    }

    public static String finish(StringBuilder builder, String value, String tail) {
        builder.append(value);
        builder.append(tail);
        return builder.toString();
    }
}
