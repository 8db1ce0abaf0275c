/*
 * Completes its TaskImpl at most once. The first trySetResult or trySetException marks it
 * completed under the task's lock, then drains the task's listener queue. Any later call returns
 * false and changes nothing.
 */
package app.tasks;

import java.util.Objects;

public class TaskCompletionSource<TResult> {
    public final TaskImpl<TResult> task = new TaskImpl<>();

    public boolean trySetException(Exception exception) {
        TaskImpl<TResult> task = this.task;
        Objects.requireNonNull(task);
        // A null exception throws here, before the lock is taken, so the task stays incomplete.
        com.google.android.gms.common.internal.Preconditions.checkNotNull(exception, "Exception must not be null");
        synchronized (task.lock) {
            if (task.completed) {
                return false;
            }
            task.completed = true;
            task.exception = exception;
        }
        // Dispatch runs after task.lock is released, so listener callbacks never run while that
        // lock is held.
        task.queue.dispatch(task);
        return true;
    }

    public boolean trySetResult(TResult tresult) {
        TaskImpl<TResult> task = this.task;
        synchronized (task.lock) {
            if (task.completed) {
                return false;
            }
            task.completed = true;
            // A null result is accepted and still completes the task.
            task.result = tresult;
        }
        task.queue.dispatch(task);
        return true;
    }

    /** setResult under its shrunk name (crashlytics' task-copying continuation). */
    public void b(TResult result) {
        trySetResult(result);
    }

    /** setException under its shrunk name. */
    public void a(Exception exception) {
        trySetException(exception);
    }
}
