/*
 * Exposes two main-thread coroutine dispatchers. One always posts through a Handler on the main
 * looper. The other is Dispatchers.Main.immediate, which runs work inline when already on the main
 * thread.
 */
package app.image3;

import android.os.Handler;
import android.os.Looper;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.android.HandlerDispatcherKt;

public final class MainScope {
    public static final MainScope INSTANCE = new MainScope();
    public static CoroutineDispatcher mainDispatcher = HandlerDispatcherKt.from(new Handler(Looper.getMainLooper()), "MainCompat");
    public static final CoroutineDispatcher mainImmediate = Dispatchers.getMain().getImmediate();
}
