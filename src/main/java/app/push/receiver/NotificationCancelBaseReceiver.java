/*
 * Base broadcast receiver that asks Hilt to inject the cancel receiver subclass once, on the first
 * onReceive. It uses double-checked locking on injectLock together with the volatile injected
 * flag.
 */
package app.push.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.rensavan.smartsari.pushnotif.NotificationCancelBroadcastReceiver;

public abstract class NotificationCancelBaseReceiver extends BroadcastReceiver {
  public volatile boolean injected = false;
  public final Object injectLock = new Object();
  @Override
  public void onReceive(Context context, Intent intent) {
    // Injects the receiver once, on the first broadcast it gets.
    if (!injected) {
      synchronized (injectLock) {
        if (!injected) {
          Object hiltEntryPoint = dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager.generatedComponent(context);
          ((NotificationCancelInjector) hiltEntryPoint).injectCancelReceiver((NotificationCancelBroadcastReceiver) this);
          // Set only after injection returns, so if injection throws, the next broadcast tries
          // again.
          injected = true;
        }
      }
    }
  }
}
