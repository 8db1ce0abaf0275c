package com.google.android.play.core.splitcompat;

import android.content.Context;

/**
 * A stand-in for Play Core's SplitCompat (com.google.android.play:core is not on the build's
 * class path); not the real library. There are no dynamic feature splits here, so installing
 * always succeeds and does nothing.
 */
public class SplitCompat {
    public static boolean installActivity(Context context) {
        return true;
    }

    public static boolean install(Context context) {
        return true;
    }
}
