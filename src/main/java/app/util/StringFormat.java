package app.util;

/**
 * Shared helper the shrinker outlined: appends two parts and returns the text.
 */
public final class StringFormat {
    private StringFormat() {
    }

    public static String appendAndBuild(StringBuilder builder, String value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
