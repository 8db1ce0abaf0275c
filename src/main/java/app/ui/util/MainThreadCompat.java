package app.ui.util;

import android.os.Handler;
import android.os.Looper;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.android.HandlerDispatcherKt;

public final class MainThreadCompat {
    public static final MainThreadCompat INSTANCE = new MainThreadCompat();
    /**
     * Created once at class initialization from a Handler on the main looper, tagged "MainCompat".
     */
    public static CoroutineDispatcher mainLogger = HandlerDispatcherKt.from(new Handler(Looper.getMainLooper()), "MainCompat");
    /** The same dispatcher under the name some call sites read it by. */
    public static CoroutineDispatcher dispatcher = mainLogger;

}
