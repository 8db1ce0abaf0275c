package com.google.firebase.perf.logging;

import android.util.Log;

/** Stand-in for Firebase Performance's logger (not the real SDK): writes to the Android log. */
public class AndroidLogger {
    private static final AndroidLogger INSTANCE = new AndroidLogger();

    public static AndroidLogger getInstance() {
        return INSTANCE;
    }

    public void debug(String message) {
        Log.d("FirebasePerformance", message);
    }

    public void info(String message) {
        Log.i("FirebasePerformance", message);
    }
}
