/*
 * Exposes datatransport's scheduling collaborators as public fields that scheduling jobs can read,
 * and forwards each upload request to the library's own uploader.
 */
package app.scheduling2;

import android.content.Context;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.datatransport.runtime.time.Clock;

/**
 * The parts of datatransport's uploader that the scheduling jobs read (the library's Uploader keeps
 * them private); upload makes one send attempt for a context through the library's uploader.
 */
public class Uploader {
    public final Context context;
    public final EventStore eventStore;
    public final WorkScheduler workScheduler;
    public final SynchronizationGuard guard;
    public final Clock clock;
    /**
     * The library uploader that performs the send; only upload uses it, and the other fields are
     * only stored here.
     */
    public final com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader uploader;

    public Uploader(Context context, EventStore eventStore, WorkScheduler workScheduler, SynchronizationGuard guard, Clock clock,
            com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader uploader) {
        this.context = context;
        this.eventStore = eventStore;
        this.workScheduler = workScheduler;
        this.guard = guard;
        this.clock = clock;
        this.uploader = uploader;
    }

    /**
     * Passes the transport context and attempt number straight to logAndUpdateState, adding no
     * retry, check or state of its own.
     */
    public void upload(TransportContext transportContext, int attempt) {
        this.uploader.logAndUpdateState(transportContext, attempt);
    }
}
