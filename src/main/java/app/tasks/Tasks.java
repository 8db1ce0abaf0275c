package app.tasks;

/** Factory of tasks, under the name callers use. */
public final class Tasks {
    private Tasks() {
    }

    /** A task already completed with the given result. */
    public static <T> Task<T> forResult(T result) {
        return TaskResults.completed(result);
    }
}
