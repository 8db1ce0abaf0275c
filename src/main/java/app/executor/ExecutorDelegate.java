package app.executor;

import java.util.concurrent.Executor;

/**
 * Singleton that forwards every call to a replaceable delegate, a DefaultTaskExecutor by default.
 */
public class ExecutorDelegate extends android.support.v4.media.a_2 {
    public static volatile ExecutorDelegate instance;
    public android.support.v4.media.a_2 delegate = new DefaultTaskExecutor();

    public static final Executor executor = new Executor() {
        @Override
        public void execute(Runnable command) {
            // Looks up the delegate for each task, so reassigning it redirects later submissions.
            getInstance().delegate.M0(command);
        }
    };

    /**
     * Double-checked locking; the volatile field stops another thread from seeing a half-built
     * instance.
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
    public void M0(Runnable runnable) {
        delegate.M0(runnable);
    }

    @Override
    public void s2(Runnable runnable) {
        delegate.s2(runnable);
    }

    @Override
    public boolean U1() {
        return delegate.U1();
    }
}
