/*
 * Critical section that asks the work scheduler to retry a transport context with the attempt
 * count raised by one. It reads no store state and always returns null.
 */
package app.scheduling2;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;

public final class SendAttemptJob implements SynchronizationGuard.CriticalSection {
    public final Uploader uploader;
    public final TransportContext transportContext;
    public final int attempt;

    public SendAttemptJob(Uploader uploader, TransportContext transportContext, int attempt) {
        this.uploader = uploader;
        this.transportContext = transportContext;
        this.attempt = attempt;
    }

    @Override
    public final Object execute() {
        Uploader uploader = this.uploader;
        TransportContext transportContext = this.transportContext;
        int attempt = this.attempt;
        WorkScheduler workScheduler = uploader.workScheduler;
        // For example, attempt 0 is scheduled again as attempt 1; no upper limit is checked here.
        workScheduler.schedule(transportContext, attempt + 1);
        return null;
    }
}
