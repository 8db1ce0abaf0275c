/*
 * Cancels pending upload work scheduled through AlarmManager, through an uploader task and, on API
 * 24 and later, through JobScheduler. The alarm and the job are matched by a broadcast
 * PendingIntent and a job id that each call rebuilds identically. The uploader and the job id are
 * created lazily and cached.
 */
package measurement.internal;

import android.annotation.TargetApi;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

public final class UploadScheduler extends InitializableComponent {

    public final AlarmManager alarmManager;

    public ScheduledTask uploader;

    public Integer jobId;

    public UploadScheduler(MeasurementService service) {
        super(service);
        this.alarmManager = (AlarmManager) ((ServiceRuntime) this.runtime).context.getSystemService("alarm");
    }

    @Override // measurement.internal.InitializableComponent
    public final boolean stopUpload() {
        AlarmManager alarmManager = this.alarmManager;
        if (alarmManager != null) {
            alarmManager.cancel(getUploadIntent());
        }
        // JobScheduler cancellation is gated on API 24 (N), matching the TargetApi on
        // cancelJobScheduler.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            cancelJobScheduler();
        }
        return false;
    }

    public final void unscheduleUpload() {
        // The component must be initialized before anything is cancelled.
        checkInitialized();
        ((ServiceRuntime) this.runtime).getLog().verbose.log("Unscheduling upload");
        AlarmManager alarmManager = this.alarmManager;
        if (alarmManager != null) {
            alarmManager.cancel(getUploadIntent());
        }
        getUploader().cancel();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            cancelJobScheduler();
        }
    }

    public final int getJobId() {
        if (this.jobId == null) {
            // The id is the hash of "measurement" followed by the package name, so it is the same
            // on every call for one app.
            this.jobId = "measurement".concat(String.valueOf(((ServiceRuntime) this.runtime).context.getPackageName())).hashCode();
        }
        return this.jobId.intValue();
    }

    public final PendingIntent getUploadIntent() {
        Context context = ((ServiceRuntime) this.runtime).context;
        // Request code 0 with the same component and action gives an equal PendingIntent on every
        // call, which lets AlarmManager.cancel match it.
        return PendingIntent.getBroadcast(context, 0, new Intent().setClassName(context, "com.google.android.gms.measurement.AppMeasurementReceiver").setAction("com.google.android.gms.measurement.UPLOAD"), common.PendingIntentFlags.FLAGS);
    }

    public final ScheduledTask getUploader() {
        if (this.uploader == null) {
            this.uploader = new UploadSchedulerTask(this, this.appContext.runtime, 2);
        }
        return this.uploader;
    }

    @TargetApi(24)
    public final void cancelJobScheduler() {
        JobScheduler jobScheduler = (JobScheduler) ((ServiceRuntime) this.runtime).context.getSystemService("jobscheduler");
        if (jobScheduler != null) {
            jobScheduler.cancel(getJobId());
        }
    }
}
