package app.tasks;

/**
 * The result of an asynchronous task (the app's own task type, as its callers read it): whether
 * it succeeded, its result, or the exception it failed with.
 */
public abstract class Task<TResult> {

    public abstract boolean isSuccessful();

    public abstract TResult getResult();

    public abstract Exception getException();

    /** Whether the task was cancelled before completing; plain tasks never are. */
    public boolean isCanceled() {
        return false;
    }

    /** isSuccessful under its shrunk name (crashlytics' task-copying continuation). */
    public final boolean p() {
        return isSuccessful();
    }

    /** getResult under its shrunk name. */
    public final TResult l() {
        return getResult();
    }

    /** getException under its shrunk name. */
    public final Exception k() {
        return getException();
    }
}
