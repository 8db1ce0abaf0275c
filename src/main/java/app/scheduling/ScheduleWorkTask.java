package app.scheduling;

import androidx.annotation.NonNull;

import androidx.work.Logger;

import androidx.work.impl.model.WorkSpec;

/**
 * A {@link Runnable} that hands a unit of work to the scheduler of a {@link DelayedWorkTracker}.
 *
 * @see DelayedWorkTracker
 */
public class ScheduleWorkTask implements Runnable {
    public final DelayedWorkTracker tracker;
    public final WorkSpec workSpec;

    /**
     * Holds the tracker rather than its scheduler, so the scheduler is read from the tracker only
     * when the task runs.
     */
    public ScheduleWorkTask(@NonNull DelayedWorkTracker tracker, @NonNull WorkSpec workSpec) {
        this.tracker = tracker;
        this.workSpec = workSpec;
    }

    @Override
    public void run() {
        Logger.get()
                .debug(DelayedWorkTracker.TAG, String.format("Scheduling work %s", workSpec.id));
        tracker.scheduler.schedule(workSpec);
    }
}
