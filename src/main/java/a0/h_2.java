package a0;

import android.os.Bundle;

/**
 * Shrinker outlines: g starts a StringBuilder with a text; d reads an int stored under a field
 * number written in base 36 (a media bundle's field).
 */
public final class h_2 {
    private h_2() {
    }

    public static StringBuilder g(String text) {
        return new StringBuilder().append(text);
    }

    public static Integer d(int field, Bundle bundle) {
        return Integer.valueOf(bundle.getInt(Integer.toString(field, 36)));
    }
}
