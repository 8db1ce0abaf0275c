/*
 * Holds the scheduler that delayed work is finally handed to, a runnable scheduler for posting it
 * later, and an initially empty map of pending runnables keyed by work ID.
 */
package app.scheduling;

import androidx.annotation.NonNull;
import androidx.work.RunnableScheduler;
import androidx.work.impl.Scheduler;

import java.util.HashMap;
import java.util.Map;

import androidx.work.Logger;

/**
 * Keeps track of work that is scheduled to run later.
 */
public class DelayedWorkTracker {
    /**
     * Prefixed log tag, also used by ScheduleWorkTask for its debug message.
     */
    public static final String TAG = Logger.tagWithPrefix("DelayedWorkTracker");

    public final Scheduler scheduler;
    public final RunnableScheduler runnableScheduler;

    // Runnables by work ID
    public final Map<String, Runnable> runnables;

    public DelayedWorkTracker(
            @NonNull Scheduler scheduler,
            @NonNull RunnableScheduler runnableScheduler) {
        this.scheduler = scheduler;
        this.runnableScheduler = runnableScheduler;
        this.runnables = new HashMap<>();
    }
}
