package lr;

import android.os.Bundle;

import com.google.android.gms.tasks.Task;

/**
 * One interface the shrinker merged from several callback roles; each implementer overrides only
 * the members of its own role: a success continuation that starts the next Play-services task (x3)
 * and a fragment-result listener (e1).
 */
public interface a_2 {
    default Task x3(Object value) {
        throw new UnsupportedOperationException();
    }

    default void e1(String requestKey, Bundle bundle) {
        throw new UnsupportedOperationException();
    }
}
