package app.tasks;

import java.util.concurrent.Executor;

/**
 * Shared executors: one posts to the main looper, the other runs inline.
 */
final public class TaskExecutors {
    public static final Executor MAIN_THREAD_EXECUTOR = new MainThreadExecutor();

    public static final Executor DIRECT_EXECUTOR = new DirectExecutor();
}
