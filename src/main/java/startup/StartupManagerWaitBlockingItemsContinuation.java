/*
 * Suspension state for StartupManager's waitBlockingItems. It keeps the resume result and the
 * label, and on resumption it re-enters startupManager.waitAndRemove with itself as the
 * continuation.
 */
package startup;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.rensavan.android.lib.vital.startup.StartupManager", f = "StartupManager.kt", l = {165}, m = "waitBlockingItems")
public final class StartupManagerWaitBlockingItemsContinuation extends ContinuationImpl {
    public Object savedParam;
    public final StartupManager startupManager;
    public int label;
    public Object result;

    public StartupManagerWaitBlockingItemsContinuation(StartupManager startupManager, kotlin.coroutines.Continuation<? super StartupManagerWaitBlockingItemsContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.startupManager = startupManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the label as a resumption, so the re-entered call can pick up
        // this saved state rather than start over.
        this.label |= Integer.MIN_VALUE;
        return this.startupManager.waitAndRemove(null, this);
    }
}
