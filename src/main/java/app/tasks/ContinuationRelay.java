/*
 * Relays a finished task to a RelayRunnable on an executor, with the trigger chosen by mode. The
 * FormValidator constructor gives mode 1, which posts on any outcome while listener is set. The
 * CardActionsView constructor gives mode 2, which posts only successful tasks. The three-argument
 * constructor gives mode 0, which posts unconditionally and stores a TaskImpl that onSuccess,
 * onError and release2 complete.
 */
package app.tasks;

import app.bridge.AppBridge;
import app.event.EventBridge;
import app.ui.cards.CardActionsView;

import java.util.concurrent.Executor;

import measurement.internal.RelayRunnable;

import validation.FormValidator;

final public class ContinuationRelay implements CardActionsView, EventBridge, AppBridge, OnCompleteListener {
    // Selects which kind of completion this relay reacts to.
    public final int mode;
    public final Executor executor;
    /**
     * This is a fresh Object in the two-argument constructors; in the three-argument one, the
     * CardActionsView passed in serves as the monitor.
     */
    public final Object lock;
    public Object listener;

    public ContinuationRelay(Executor executor, CardActionsView listener) {
        mode = 2;
        lock = new Object();
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void onComplete(Task task) {
        // Mode 2 has no case of its own and falls into default.
        switch (mode) {
            case 0:
                executor.execute(new RelayRunnable(this, task, 3));
                return;
            case 1:
                // Every outcome passes here, whether success, failure or cancel; only a null
                // listener stops the post.
                synchronized (lock) {
                    if (listener == null) {
                        return;
                    }
                }

                executor.execute(new RelayRunnable(this, task, 4));
                return;
            default:
                if (task.isSuccessful()) {
                    synchronized (lock) {
                        if (listener == null) {
                            return;
                        }
                    }

                    executor.execute(new RelayRunnable(this, task, 5));
                }
                return;
        }
    }

    public ContinuationRelay(Executor executor, CardActionsView obj, TaskImpl taskImpl) {
        this.mode = 0;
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

    public ContinuationRelay(Executor executor, FormValidator listener) {
        mode = 1;
        lock = new Object();
        this.executor = executor;
        this.listener = listener;
    }
}
