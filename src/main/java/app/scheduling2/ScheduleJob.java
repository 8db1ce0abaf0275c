/*
 * Runs one upload pass for a transport context. First it runs a store task inside the guard; then
 * it uploads if a network is connected, or otherwise schedules the next attempt under the guard. A
 * SynchronizationException from either guarded step also reschedules with the attempt count plus
 * one. The callback runs in every case, even when some other exception escapes.
 */
package app.scheduling2;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.Objects;

import app.wallet.withdraw.ForwardingCallback;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;

public final class ScheduleJob implements Runnable {
    public final Uploader uploader;
    public final TransportContext transportContext;
    public final int attempt;
    public final Runnable callback;

    public ScheduleJob(Uploader uploader, TransportContext transportContext, int attempt, Runnable callback) {
        this.uploader = uploader;
        this.transportContext = transportContext;
        this.attempt = attempt;
        this.callback = callback;
    }

    @Override
    public final void run() {
        Uploader uploader = this.uploader;
        TransportContext transportContext = this.transportContext;
        int attempt = this.attempt;
        Runnable callback = this.callback;
        // This check sits before the try, so a null uploader throws without running the callback.
        Objects.requireNonNull(uploader);
        try {
            EventStore eventStore = uploader.eventStore;
            Objects.requireNonNull(eventStore);
            SynchronizationGuard guard = uploader.guard;
            // This guarded store task runs before the network check, and if it fails control goes
            // straight to the rescheduling catch.
            guard.runCriticalSection(new ForwardingCallback(eventStore, 2));
            // getActiveNetworkInfo returns null when no network is active, and that case counts as
            // offline, the same as an inactive connection.
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) uploader.context.getSystemService("connectivity"))
                    .getActiveNetworkInfo();
            boolean connected;
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                connected = true;
            } else {
                connected = false;
            }

            if (connected) {
                uploader.upload(transportContext, attempt);
            } else {
                SynchronizationGuard storeAttempt = uploader.guard;
                // When offline, the next attempt is scheduled under the guard; for example,
                // attempt 2 is retried as attempt 3.
                SendAttemptJob job = new SendAttemptJob(uploader, transportContext, attempt);
                storeAttempt.runCriticalSection(job);
            }
        } catch (SynchronizationException exception) {
            WorkScheduler workScheduler = uploader.workScheduler;
            workScheduler.schedule(transportContext, attempt + 1);
        } finally {
            // Runs after a success, an offline reschedule or any failure, so the caller is always
            // told this pass has ended.
            callback.run();
        }

    }
}
