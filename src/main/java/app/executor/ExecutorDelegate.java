/*
 * Forwards every TaskExecutor call to a replaceable delegate, which starts as a
 * DefaultTaskExecutor, behind one process-wide lazily created instance. The static executor looks
 * the delegate up again on each execute call, so a delegate assigned later also receives commands
 * submitted after the assignment.
 */
package app.executor;

import java.util.concurrent.Executor;

public class ExecutorDelegate extends androidx.arch.core.executor.TaskExecutor {
    public static volatile ExecutorDelegate instance;
    public androidx.arch.core.executor.TaskExecutor delegate = new DefaultTaskExecutor();

    public static final Executor executor = new Executor() {
        @Override
        public void execute(Runnable command) {
            getInstance().delegate.executeOnDiskIO(command);
        }
    };

    /**
     * Lazy double-checked creation: the volatile field lets callers skip the lock once the
     * instance exists, and the check inside the lock keeps racing threads from creating two
     * instances.
     */
    public static ExecutorDelegate getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (ExecutorDelegate.class) {
            if (instance == null) {
                instance = new ExecutorDelegate();
            }
        }
        return instance;
    }

    @Override
    public void executeOnDiskIO(Runnable runnable) {
        delegate.executeOnDiskIO(runnable);
    }

    @Override
    public void postToMainThread(Runnable runnable) {
        delegate.postToMainThread(runnable);
    }

    @Override
    public boolean isMainThread() {
        return delegate.isMainThread();
    }
}
