/*
 * Completes a new TaskCompletionSource with the result before returning its task, so callers
 * receive a finished task.
 */
package app.tasks;

/** Tasks that are already complete. */
public final class TaskResults {
    private TaskResults() {
    }

    public static <T> Task<T> completed(T result) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        source.trySetResult(result);
        return source.task;
    }
}
