package app.ui.util;

import android.os.Handler;
import android.os.Looper;

import pw.a0_2;

public final class MainThreadCompat {
    public static final MainThreadCompat INSTANCE = new MainThreadCompat();
    /**
     * Created once at class initialization from a Handler on the main looper, tagged "MainCompat".
     */
    public static a0_2 mainLogger = qw.c_2.b(new Handler(Looper.getMainLooper()), "MainCompat");

}
