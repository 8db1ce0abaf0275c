package app.wallet.withdraw;

import androidx.activity.result.ActivityResultCallback;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import kotlin.jvm.functions.Function1;

/**
 * Callbacks the shrinker merged into one class; kind picks the role (written from the callers):
 * 1 hands a permission request's result to a function, 2 is the critical section that cleans
 * up an event store.
 */
public final class ForwardingCallback implements ActivityResultCallback, SynchronizationGuard.CriticalSection {
    public final Object target;
    public final int kind;

    public ForwardingCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Object result) {
        ((Function1) target).invoke(result);
    }

    @Override
    public Object execute() {
        return ((EventStore) target).cleanUp();
    }
}
