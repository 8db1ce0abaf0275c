package a0;

import android.os.Bundle;

/**
 * Shrinker outlines: startBuilder starts a StringBuilder with a text; getIntField reads an int stored under a field
 * number written in base 36 (a media bundle's field).
 */
public final class MediaOutlines {
    private MediaOutlines() {
    }

    public static StringBuilder startBuilder(String text) {
        return new StringBuilder().append(text);
    }

    public static Integer getIntField(int field, Bundle bundle) {
        return Integer.valueOf(bundle.getInt(Integer.toString(field, 36)));
    }
}
