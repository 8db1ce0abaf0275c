package measurement.internal;

import app.tasks.ContinuationRelay;
import app.tasks.OnCompleteListener;
import app.tasks.Task;
import app.ui.cards.CardActionsView;

/**
 * Hands a completed task to a ContinuationRelay's listener on the relay's executor. Kind 3 passes
 * the outcome on to the relay itself (result, failure or cancellation), kind 4 tells a completion
 * listener, kind 5 gives a success listener the result.
 */
public final class RelayRunnable implements Runnable {
    public final ContinuationRelay relay;
    public final Task task;
    public final int kind;

    public RelayRunnable(ContinuationRelay relay, Task task, int kind) {
        this.relay = relay;
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 3:
                if (task.isCanceled()) {
                    relay.release2();
                } else if (task.isSuccessful()) {
                    relay.onSuccess(task.getResult());
                } else {
                    relay.onError(task.getException());
                }
                return;
            case 4:
                synchronized (relay.lock) {
                    if (relay.listener != null) {
                        ((OnCompleteListener) relay.listener).onComplete(task);
                    }
                }
                return;
            default:
                synchronized (relay.lock) {
                    if (relay.listener != null) {
                        ((CardActionsView) relay.listener).onSuccess(task.getResult());
                    }
                }
        }
    }
}
