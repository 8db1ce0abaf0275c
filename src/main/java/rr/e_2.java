package rr;

import com.google.android.gms.tasks.Task;

/**
 * One interface the shrinker merged from several callback roles; each implementer overrides only
 * the members of its own role: a Play-services task's completion listener (K3) and a continuation
 * that copies a finished in-app task into a completion source (E6).
 */
public interface e_2 {
    default void K3(Task task) {
        throw new UnsupportedOperationException();
    }

    default Object E6(app.tasks.Task task) {
        throw new UnsupportedOperationException();
    }
}
