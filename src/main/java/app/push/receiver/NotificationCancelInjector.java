package app.push.receiver;

import com.rensavan.smartsari.pushnotif.NotificationCancelBroadcastReceiver;

/**
 * The object from a3.SharedHelpers.f7 is cast to this to inject the cancel receiver.
 */
public interface NotificationCancelInjector {
  void injectCancelReceiver(NotificationCancelBroadcastReceiver broadcastReceiver);
}
