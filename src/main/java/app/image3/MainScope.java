package app.image3;

import android.os.Handler;
import android.os.Looper;

import pw.m0_2;

public final class MainScope {
    public static final MainScope INSTANCE = new MainScope();
    /**
     * Posts through a main-looper Handler. Unlike mainImmediate, this field is not final.
     */
    public static pw.a0_2 mainDispatcher = qw.c_2.b(new Handler(Looper.getMainLooper()), "MainCompat");
    public static final pw.a0_2 mainImmediate = m0_2.b;
}
