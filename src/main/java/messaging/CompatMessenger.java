package messaging;

import android.os.IBinder;

/**
 * A messenger to the Play services instance-id service (binder "IMessengerCompat").
 */
public final class CompatMessenger {
    public final IBinder binder;

    public CompatMessenger(IBinder binder) {
        this.binder = binder;
    }
}
