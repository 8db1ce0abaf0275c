/*
 * Holds a main-thread executor that queues commands on a Handler bound to the main Looper, plus an
 * ExecutorWrapper around the given background executor; all three fields are set once in the
 * constructor.
 */
package app.concurrency;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.o_2;

import java.util.concurrent.Executor;

import app.work.ExecutorWrapper;

public class MainThreadExecutor implements o_2 {
    public final ExecutorWrapper backgroundExecutor;
    public final Executor mainThreadExecutor;
    public final Handler mainHandler;

    public MainThreadExecutor(Executor backgroundExecutor) {
        this.mainHandler = new Handler(Looper.getMainLooper());
        // Runs every command on the main thread
        this.mainThreadExecutor = new Executor() {
            @Override
            public void execute(Runnable command) {
                // post only queues the command, so even a call made on the main thread returns
                // before the command runs.
                mainHandler.post(command);
            }
        };
        this.backgroundExecutor = new ExecutorWrapper(backgroundExecutor);
    }
}
