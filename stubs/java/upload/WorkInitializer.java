package upload;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

/**
 * Stand-in for the parts of datatransport's WorkInitializer that its critical section uses (not the
 * real class: the real one keeps its store and scheduler private): eventStore lists the contexts with
 * pending events, scheduler schedules their uploads.
 */
public class WorkInitializer {
    public final EventStore eventStore;
    public final WorkScheduler scheduler;

    public WorkInitializer(EventStore eventStore, WorkScheduler scheduler) {
        this.eventStore = eventStore;
        this.scheduler = scheduler;
    }
}
