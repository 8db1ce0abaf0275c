package runnables;

import app.bridge.AppBridge;
import app.tasks.CompletionRelay;
import app.tasks.OnCompleteListener;
import app.tasks.Task;

/**
 * Hands a completed task to a CompletionRelay's listener on the relay's executor. Kind 6 passes
 * the outcome on to the relay itself (result, failure or cancellation), kind 7 gives a failure
 * listener the exception, kind 8 tells a completion listener.
 */
public final class ListenerRunnable implements Runnable {
    public final CompletionRelay relay;
    public final Task task;
    public final int kind;

    public ListenerRunnable(CompletionRelay relay, Task task, int kind, Object unused) {
        this.relay = relay;
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 6:
                if (task.isCanceled()) {
                    relay.release2();
                } else if (task.isSuccessful()) {
                    relay.onSuccess(task.getResult());
                } else {
                    relay.onError(task.getException());
                }
                return;
            case 7:
                synchronized (relay.lock) {
                    if (relay.listener != null) {
                        ((AppBridge) relay.listener).onError(task.getException());
                    }
                }
                return;
            default:
                synchronized (relay.lock) {
                    if (relay.listener != null) {
                        ((OnCompleteListener) relay.listener).onComplete(task);
                    }
                }
        }
    }
}
