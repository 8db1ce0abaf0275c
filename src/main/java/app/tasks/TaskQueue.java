/*
 * Serves two roles, chosen by mode. In mode 2, lock is a weak-keyed set of Requests and pending is
 * a list. Pause, resume, removeRequest and toString work on these for that role. In other modes,
 * lock is a plain monitor and pending is an ArrayDeque created on first add. Listeners or handlers
 * are queued there, and dispatch or drain then polls and runs them one at a time.
 */
package app.tasks;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Queue;
import java.util.Set;
import java.util.WeakHashMap;

import app.request2.Request;

import clicks.FacebookClickHandler;
import clicks.ImageHolderSource;

import com.bumptech.glide.util.Util;

public class TaskQueue {
    public final Object lock;
    /**
     * In queue modes this marks a drain in progress; in mode 2 it marks the requests as paused.
     */
    public boolean isPaused;
    public Object pending;
    // 2 tracks requests in a weak set; any other value queues callbacks.
    public final int mode;

    public void addListener(OnCompleteListener onCompleteListener) {
        synchronized (lock) {
            if (pending == null) {
                pending = new ArrayDeque();
            }

            ((Queue) pending).add(onCompleteListener);
        }
    }

    public void dispatch(Task<?> task) {
        synchronized (lock) {
            // Only one drain runs at a time. A second call, including one made from inside a
            // listener, returns immediately, and the running loop picks up anything added, since
            // it polls until the queue is empty.
            if (pending == null || isPaused) {
                return;
            }

            isPaused = true;
        }

        while (true) {
            OnCompleteListener onCompleteListener;
            synchronized (lock) {
                // Each poll takes the lock briefly and the listener runs outside it, so listeners
                // may add entries without blocking. The flag resets in the same locked step that
                // finds the queue empty.
                onCompleteListener = (OnCompleteListener) ((Queue) pending).poll();
                if (onCompleteListener == null) {
                    isPaused = false;
                    return;
                }
            }

            onCompleteListener.onComplete(task);
        }
    }

    /**
     * Only mode 2 builds the request set and list eagerly; in other modes pending stays null until
     * the first add.
     */
    public TaskQueue(int i11) {
        mode = i11;
        if (i11 != 1) {
            if (i11 == 2) {
                lock = Collections.newSetFromMap(new WeakHashMap());
                pending = new ArrayList();
            } else {
                lock = new Object();
            }
        } else {
            lock = new Object();
        }
    }

    /**
     * A null request counts as removed. Both collections are always searched, so a request found
     * in either one is dropped from both and cleared, and the method returns true.
     */
    public boolean removeRequest(Request request) {
        boolean removed = true;
        if (request == null) {
            return true;
        }
        boolean result = ((Set) lock).remove(request);
        if (!((List) pending).remove(request) && !result) {
            removed = false;
        }
        if (removed) {
            request.clear();
        }
        return removed;
    }

    public void enqueue(FacebookClickHandler handler) {
        synchronized (lock) {
            if (pending == null) {
                pending = new ArrayDeque();
            }

            ((Queue) pending).add(handler);
        }
    }

    public void drain(ImageHolderSource imageHolderSource) {
        synchronized (lock) {
            if (pending == null || isPaused) {
                return;
            }

            isPaused = true;
        }
        while (true) {
            FacebookClickHandler handler;
            synchronized (lock) {
                handler = (FacebookClickHandler) ((Queue) pending).poll();
                if (handler == null) {
                    isPaused = false;
                    return;
                }
            }
            handler.handle(imageHolderSource);
        }
    }

    @Override
    public String toString() {
        switch (mode) {
            case 2:
                // Only mode 2 reports its request count; other modes fall back to the default
                // Object string.
                return super.toString() + "{numRequests=" + ((Set) lock).size() + ", isPaused=" + isPaused + "}";
            default:
                return super.toString();
        }
    }

    public void pause() {
        this.isPaused = true;
        // This iterates a snapshot, so clearing requests cannot disturb the set. Each unfinished,
        // uncleared request is cleared, and pending holds a strong reference to it so the weak set
        // keeps it while paused.
        for (Request request : (ArrayList<Request>) Util.getSnapshot((Set) lock)) {
            if (!request.isComplete() && !request.isCleared()) {
                request.clear();
                if (!this.isPaused) {
                    request.begin();
                } else {
                    ((List) pending).add(request);
                }
            }
        }
    }

    public void resume() {
        this.isPaused = false;
        for (Request request : (ArrayList<Request>) Util.getSnapshot((Set) lock)) {
            // Restarts every request in the set that is neither complete nor running, then drops
            // the strong references that pause added.
            if (!request.isComplete() && !request.isRunning()) {
                request.begin();
            }
        }
        ((List) pending).clear();
    }
}
