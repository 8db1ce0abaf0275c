package wk;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.List;

/**
 * Stand-in for a shrinker-merged lambda class of FirebaseRemoteConfig under its shrunk name
 * (firebase-config is not served; not the real SDK). Kind 4 is activate()'s continuation: it
 * completes with whether a fetched config was there to activate.
 */
public final class n_2 implements Continuation<List<Task<?>>, Task<Boolean>> {
    public final Object config;
    public final Task<qs.c_2> fetched;
    public final Task<qs.c_2> activated;
    public final int kind;

    public n_2(Object config, Task<qs.c_2> fetched, Task<qs.c_2> activated, int kind) {
        this.config = config;
        this.fetched = fetched;
        this.activated = activated;
        this.kind = kind;
    }

    @Override
    public Task<Boolean> then(Task<List<Task<?>>> task) {
        // Nothing fetched, or a failed fetch, leaves nothing to activate.
        return Tasks.forResult(fetched.isSuccessful() && fetched.getResult() != null);
    }
}
