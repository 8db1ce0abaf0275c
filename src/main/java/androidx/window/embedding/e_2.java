package androidx.window.embedding;

import com.google.firebase.perf.transport.PendingPerfEvent;
import com.google.firebase.perf.transport.TransportManager;

/**
 * Shrinker-merged two-argument runnable: runs the branch chosen by key on its target with one
 * argument. Kind 16 logs a performance event that was queued before the transport manager was set
 * up. Other kinds (4: checkout.BalanceSummaryView's delayed message) are added with their callers.
 */
public final class e_2 implements Runnable {
    public final Object target;
    public final Object arg;
    public final int key;

    public e_2(Object target, Object arg, int key) {
        this.target = target;
        this.arg = arg;
        this.key = key;
    }

    @Override
    public void run() {
        switch (key) {
            case 16: {
                PendingPerfEvent event = (PendingPerfEvent) arg;
                ((TransportManager) target).syncLog(event.perfMetricBuilder, event.appState);
                break;
            }
            default:
                break;
        }
    }
}
