package com.android.tools.r8;

/** Shrinker outline helpers (code the shrinker moved into one shared class): string joins. */
public final class GeneratedOutlineSupport {
    private GeneratedOutlineSupport() {
    }

    public static String concat(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }
}
