/*
 * Relays a finished task to work posted on an executor, with the reaction chosen by mode. The
 * EventBridge constructor sets mode 2, the AppBridge constructor sets mode 1, and the
 * four-argument constructor takes any mode along with a TaskImpl. In that last case, onSuccess,
 * onError and release2 forward straight into the TaskImpl. In modes 1 and 2, nothing is posted
 * once listener is null.
 */
package app.tasks;

import actions.GeolocationPermissionAction;

import app.bridge.AppBridge;
import app.event.EventBridge;
import app.ui.cards.CardActionsView;

import java.util.concurrent.Executor;

import runnables.ListenerRunnable;

final public class CompletionRelay implements OnCompleteListener, CardActionsView, EventBridge, AppBridge {
    // Selects which kind of completion this relay reacts to.
    public final int mode;
    public final Executor executor;
    public final Object lock;
    /**
     * Holds the bridge given to a two-argument constructor or the TaskImpl given to the
     * four-argument one; only modes 1 and 2 read it before posting.
     */
    public Object listener;

    public CompletionRelay(Executor executor, EventBridge listener) {
        mode = 2;
        lock = new Object();
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void onComplete(Task task) {
        // Mode 0 and any mode other than 1 or 2 post for every completion, without checking
        // listener.
        switch (mode) {
            case 0:
                executor.execute(new ListenerRunnable(this, task, 6, null));
                return;
            case 1:
                if (task.isCanceled()) {
                    // The null check takes the lock, but execute runs after it is released, so a
                    // direct executor that runs the work inline does not hold the lock.
                    synchronized (lock) {
                        if (listener == null) {
                            return;
                        }
                    }

                    executor.execute(new GeolocationPermissionAction(this, 5));
                }
                return;
            case 2:
                // Only a failure passes: a successful task or a cancelled one returns without
                // posting anything.
                if (!task.isSuccessful() && !task.isCanceled()) {
                    synchronized (lock) {
                        if (listener == null) {
                            return;
                        }
                    }

                    executor.execute(new ListenerRunnable(this, task, 7, null));
                }
                return;
            default:
                executor.execute(new ListenerRunnable(this, task, 8, null));
                return;
        }
    }

    /**
     * The lock here is the caller's object, so it can be shared with other code.
     */
    public CompletionRelay(Executor executor, Object obj, TaskImpl taskImpl, int i11) {
        this.mode = i11;
        this.executor = executor;
        this.lock = obj;
        this.listener = taskImpl;
    }

    @Override
    public void onError(Exception exception) {
        ((TaskImpl) listener).setException(exception);
    }

    @Override
    public void onSuccess(Object result) {
        ((TaskImpl) listener).setResult(result);
    }

    @Override
    public void release2() {
        ((TaskImpl) listener).cancel();
    }

    public CompletionRelay(Executor executor, AppBridge listener) {
        mode = 1;
        lock = new Object();
        this.executor = executor;
        this.listener = listener;
    }
}
