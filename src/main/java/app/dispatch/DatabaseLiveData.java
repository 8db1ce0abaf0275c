/*
 * Publishes the result of a database query as LiveData and recomputes it whenever watched tables
 * are invalidated while observers are active. Becoming active adds this instance to a shared set
 * and schedules computeTask on an executor chosen by inTransaction. computeTask registers
 * tableObserver on its first run, then recomputes while needsCompute stays set. Table
 * notifications are moved to the main thread and run invalidateTask, which marks the data stale
 * and schedules a recompute only if observers are active. Three atomic flags coordinate these
 * steps across threads.
 */
package app.dispatch;

import android.annotation.SuppressLint;

import androidx.lifecycle.LiveData;

import app.dispatch.b0_2;
import app.dispatch.p_2;

import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public class DatabaseLiveData<T> extends LiveData<T> {
    public final Callable<T> computeCallable;
    public final b0_2 database;
    public final g1.o_2 invalidationTracker;
    public final boolean inTransaction;
    public final p_2.c_2 tableObserver;

    /**
     * Starts true so the first activation computes. Each compute clears it, and each invalidation
     * sets it again.
     */
    public final AtomicBoolean needsCompute = new AtomicBoolean(true);
    /**
     * Ensures that only one thread at a time runs the compute loop.
     */
    public final AtomicBoolean computing = new AtomicBoolean(false);
    /**
     * Ensures the table observer is registered only once, however many times computeTask runs.
     */
    public final AtomicBoolean observerAdded = new AtomicBoolean(false);
    // Registers the table observer once, then recomputes the value for as long as it keeps being invalidated.
    public final Runnable computeTask = new Runnable() {
        @Override
        public void run() {
            if (DatabaseLiveData.this.observerAdded.compareAndSet(false, true)) {
                p_2 tracker = DatabaseLiveData.this.database.e;
                p_2.c_2 observer = DatabaseLiveData.this.tableObserver;
                tracker.a(new p_2.e_2(tracker, observer));
            }
            boolean computed;
            // The outer loop repeats when an invalidation lands after the inner loop has finished
            // but before computing is released. For example, a thread computes, an invalidation
            // sets needsCompute, the thread releases the flag, and because computed is true and
            // needsCompute is set it loops again. A thread that cannot take computing leaves
            // immediately and lets the holder do the work.
            do {
                if (DatabaseLiveData.this.computing.compareAndSet(false, true)) {
                    try {
                        T value = null;
                        computed = false;
                        // Invalidations that arrive during a compute collapse into further passes
                        // of this loop, and only the last computed value is posted.
                        while (DatabaseLiveData.this.needsCompute.compareAndSet(true, false)) {
                            try {
                                value = DatabaseLiveData.this.computeCallable.call();
                                computed = true;
                            } catch (Exception e) {
                                throw new RuntimeException("Exception while computing database live data.", e);
                            }
                        }
                        if (computed) {
                            // Nothing is posted when no compute ran, for example when needsCompute
                            // was already cleared by another pass.
                            DatabaseLiveData.this.postValue(value);
                        }
                    } finally {
                        DatabaseLiveData.this.computing.set(false);
                    }
                } else {
                    computed = false;
                }
            } while (computed && DatabaseLiveData.this.needsCompute.get());
        }
    };
    public final Runnable invalidateTask = new Runnable() {
        @Override
        public void run() {
            boolean active = DatabaseLiveData.this.hasActiveObservers();
            // The flag is set even with no active observers, so staleness is remembered and the
            // next onActive recomputes. If the flag was already set, nothing new is scheduled
            // because a pending or running compute will pick it up.
            if (DatabaseLiveData.this.needsCompute.compareAndSet(false, true) && active) {
                (DatabaseLiveData.this.inTransaction ? DatabaseLiveData.this.database.c : DatabaseLiveData.this.database.b)
                        .execute(DatabaseLiveData.this.computeTask);
            }
        }
    };

    @SuppressLint("RestrictedApi")
    public DatabaseLiveData(b0_2 database, g1.o_2 container, boolean inTransaction, Callable<T> computeCallable,
            String[] tableNames) {
        this.database = database;
        this.inTransaction = inTransaction;
        this.computeCallable = computeCallable;
        this.invalidationTracker = container;
        this.tableObserver = new p_2.c_2(tableNames) {
            @Override
            public void a(Set<String> set) {
                androidx.arch.core.executor.ArchTaskExecutor executor = androidx.arch.core.executor.ArchTaskExecutor.getInstance();
                Runnable runnable = DatabaseLiveData.this.invalidateTask;
                // Invalidation always runs on the main thread: directly when already there,
                // otherwise posted to it.
                if (executor.isMainThread()) {
                    runnable.run();
                } else {
                    executor.postToMainThread(runnable);
                }
            }
        };
    }

    @Override
    public void onActive() {
        ((Set) this.invalidationTracker.a).add(this);
        (this.inTransaction ? this.database.c : this.database.b).execute(this.computeTask);
    }

    @Override
    public void onInactive() {
        ((Set) this.invalidationTracker.a).remove(this);
    }
}
