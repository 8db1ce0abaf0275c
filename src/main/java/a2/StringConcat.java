package a2;

/** Shrinker outline: string concatenation (the missing-properties messages of AutoValue builders). */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(String a, String b) {
        return a + b;
    }
}
