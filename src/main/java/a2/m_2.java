package a2;

/** Shrinker outline: string concatenation (the missing-properties messages of AutoValue builders). */
public final class m_2 {
    private m_2() {
    }

    public static String i(String a, String b) {
        return a + b;
    }
}
