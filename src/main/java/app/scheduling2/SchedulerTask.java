/*
 * Runnable whose kind picks a class to touch: kind 0 refers to the alarm broadcast receiver class,
 * and every other kind reads SharedValue.INSTANCE. Two shared instances cover kinds 0 and 1.
 */
package app.scheduling2;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

import shared.SharedValue;

public final class SchedulerTask implements java.lang.Runnable {
    public final static SchedulerTask ALARM_TASK = new SchedulerTask(0);
    public final static SchedulerTask PRUNE_TASK = new SchedulerTask(1);
    public final int kind;

    public SchedulerTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Each branch only reads a static field, which makes sure its class is initialized.
        switch (kind) {
            case 0: {
                Class<?> i = AlarmManagerSchedulerBroadcastReceiver.class;
                break;
            }
            // Any kind other than 0 lands here, including values above 1.
            default: {
                SharedValue sharedValue = SharedValue.INSTANCE;
                break;
            }
        }
    }
}
