package measurement.internal;

import android.content.Context;
import android.content.Intent;

/**
 * The upload scheduler's delayed task (kind 2 of its merged task class): sends the upload
 * broadcast to the measurement receiver.
 */
public final class UploadSchedulerTask extends ScheduledTask {
    public final UploadScheduler scheduler;
    public final int kind;

    public UploadSchedulerTask(UploadScheduler scheduler, ServiceRuntime runtime, int kind) {
        super(runtime);
        this.scheduler = scheduler;
        this.kind = kind;
    }

    @Override
    public void run() {
        this.scheduler.checkInitialized();
        this.runtime.getLog().verbose.log("Sending upload intent from DelayedRunnable");
        Context context = this.runtime.context;
        context.sendBroadcast(new Intent().setClassName(context, "com.google.android.gms.measurement.AppMeasurementReceiver").setAction("com.google.android.gms.measurement.UPLOAD"));
    }
}
