package actions;

import app.bridge.AppBridge;
import app.tasks.CompletionRelay;

/**
 * Tells a CompletionRelay's cancellation listener that the task was cancelled (kind 5), on the
 * relay's executor.
 */
public final class GeolocationPermissionAction implements Runnable {
    public final CompletionRelay relay;
    public final int kind;

    public GeolocationPermissionAction(CompletionRelay relay, int kind) {
        this.relay = relay;
        this.kind = kind;
    }

    @Override
    public void run() {
        synchronized (relay.lock) {
            if (relay.listener != null) {
                ((AppBridge) relay.listener).release2();
            }
        }
    }
}
