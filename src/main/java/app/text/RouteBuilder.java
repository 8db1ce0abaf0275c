package app.text;

/** Shared helper the shrinker outlined (not routing): joins two strings, such as a sign and an amount. */
public final class RouteBuilder {
    private RouteBuilder() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
