/*
 * Keeps one task's outcome behind a single lock. Each setter and cancel marks the task completed
 * once: a second setResult or setException throws, and a late cancel returns false. Every
 * completion then dispatches the queue so listeners see the final state.
 */
package app.tasks;

/**
 * The task behind a TaskCompletionSource: completes once, with a result, an exception or a
 * cancellation, then tells the listeners queued on it.
 */
public final class TaskImpl<TResult> extends Task<TResult> {
    /**
     * Guards completed, canceled, result and exception in every method here.
     */
    public final Object lock = new Object();
    public final TaskQueue queue = new TaskQueue(0);
    public boolean completed;
    public boolean canceled;
    public TResult result;
    public Exception exception;

    @Override
    public boolean isSuccessful() {
        synchronized (lock) {
            return completed && !canceled && exception == null;
        }
    }

    @Override
    public TResult getResult() {
        synchronized (lock) {
            // Reading before completion is a caller error. A cancelled task has no exception, so
            // it returns a null result here.
            if (!completed) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (exception != null) {
                throw new TaskRuntimeException(exception);
            }
            return result;
        }
    }

    @Override
    public boolean isCanceled() {
        synchronized (lock) {
            return canceled;
        }
    }

    @Override
    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    public void setResult(TResult value) {
        synchronized (lock) {
            if (completed) {
                throw new IllegalStateException("Task is already complete");
            }
            completed = true;
            result = value;
        }
        // Runs after the synchronized block, so listeners are notified without holding the lock.
        queue.dispatch(this);
    }

    public void setException(Exception value) {
        synchronized (lock) {
            if (completed) {
                throw new IllegalStateException("Task is already complete");
            }
            completed = true;
            exception = value;
        }
        queue.dispatch(this);
    }

    /** setResult under its shrunk name. */
    public void t(TResult value) {
        setResult(value);
    }

    /** setException under its shrunk name. */
    public void s(Exception value) {
        setException(value);
    }

    /**
     * Unlike the setters, cancel on a finished task reports false instead of throwing.
     */
    public boolean cancel() {
        synchronized (lock) {
            if (completed) {
                return false;
            }
            completed = true;
            canceled = true;
        }
        queue.dispatch(this);
        return true;
    }
}
