package a0;

/**
 * Shared helper the shrinker outlined: starts a StringBuilder with five parts.
 */
public final class FragmentKt {
    private FragmentKt() {
    }

    public static StringBuilder concat(String a, String b, String c, String d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }
}
