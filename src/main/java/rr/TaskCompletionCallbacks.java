package rr;

import com.google.android.gms.tasks.Task;

/**
 * One interface the shrinker merged from several callback roles; each implementer overrides only
 * the members of its own role: a Play-services task's completion listener (onComplete) and a continuation
 * that copies a finished in-app task into a completion source (copyOutcome).
 */
public interface TaskCompletionCallbacks {
    default void onComplete(Task task) {
        throw new UnsupportedOperationException();
    }

    default Object copyOutcome(app.tasks.Task task) {
        throw new UnsupportedOperationException();
    }
}
