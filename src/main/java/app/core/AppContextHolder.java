package app.core;

import android.annotation.SuppressLint;
import android.content.Context;

import app.provider.s0_2;

import uv.e_2;

@SuppressLint("StaticFieldLeak")
public final class AppContextHolder {
    public static final e_2 activityTracker$delegate = s0_2.N3(ActivityTrackerFactory.INSTANCE);
    public static Context context;
    public static final AppContextHolder instance = new AppContextHolder();
    public static boolean initialized;

    /**
     * Fails instead of returning null while context is unassigned, so it must be set before the
     * first call.
     */
    public final Context getContext() {
        Context context2 = context;
        if (context2 == null) {
            fs.b_2.D3("context");
            throw null;
        }
        return context2;
    }
}
