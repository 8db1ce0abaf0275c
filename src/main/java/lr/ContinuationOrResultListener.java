package lr;

import android.os.Bundle;

import com.google.android.gms.tasks.Task;

/**
 * One interface the shrinker merged from several callback roles; each implementer overrides only
 * the members of its own role: a success continuation that starts the next Play-services task (then)
 * and a fragment-result listener (onFragmentResult).
 */
public interface ContinuationOrResultListener {
    default Task then(Object value) {
        throw new UnsupportedOperationException();
    }

    default void onFragmentResult(String requestKey, Bundle bundle) {
        throw new UnsupportedOperationException();
    }
}
