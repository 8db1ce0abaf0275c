package app.work;

import androidx.work.impl.utils.SerialExecutorImpl;

import java.util.concurrent.Executor;

/** Runs the background executor's tasks one at a time, in order (WorkManager's serial executor). */
public class ExecutorWrapper extends SerialExecutorImpl {
    public ExecutorWrapper(Executor executor) {
        super(executor);
    }
}
