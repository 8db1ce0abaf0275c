/*
 * Runs disk-I/O work on a fixed pool of four threads and posts main-thread work through a Handler
 * on the main looper. The handler is created lazily, the first time work is posted. isMainThread
 * compares the calling thread with the thread of the main looper.
 */
package app.executor;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class DefaultTaskExecutor extends androidx.arch.core.executor.TaskExecutor {
    public final Object lock = new Object();
    public final ExecutorService diskIoExecutor =
            Executors.newFixedThreadPool(4, new ThreadFactory() {
                public final AtomicInteger threadCounter = new AtomicInteger(0);

                @Override
                public Thread newThread(Runnable r) {
                    Thread thread = new Thread(r);
                    // The shared counter gives each new pool thread a distinct name, in the order
                    // the threads are created: arch_disk_io_0, arch_disk_io_1, and so on.
                    thread.setName(String.format("arch_disk_io_%d", threadCounter.getAndIncrement()));
                    return thread;
                }
            });

    public volatile Handler mainHandler;

    @Override
    public void executeOnDiskIO(Runnable runnable) {
        diskIoExecutor.execute(runnable);
    }

    @Override
    public boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    @Override
    public void postToMainThread(Runnable runnable) {
        // Double-checked locking: the first check skips the lock once the handler exists. The
        // second check, under the lock, stops two threads that race past the first check from each
        // creating a handler. The volatile field makes the finished handler visible to other
        // threads.
        if (mainHandler == null) {
            synchronized (lock) {
                if (mainHandler == null) {
                    mainHandler = createMainHandler(Looper.getMainLooper());
                }
            }
        }
        mainHandler.post(runnable);
    }

    public static Handler createMainHandler(Looper looper) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // From API 28 the public factory returns an asynchronous handler, whose messages are
            // not held back by synchronization barriers.
            return Handler.createAsync(looper);
        }
        // Before API 28 the async Handler constructor is only reachable through reflection
        try {
            Constructor<Handler> ctor = Handler.class.getDeclaredConstructor(
                    Looper.class, Handler.Callback.class, boolean.class);
            return ctor.newInstance(looper, null, true);
        } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
            return new Handler(looper);
        } catch (InvocationTargetException e) {
            return new Handler(looper);
        }
    }
}
