package app.push.receiver;

import com.rensavan.smartsari.pushnotif.NotificationCancelBroadcastReceiver;

/**
 * The object from BroadcastReceiverComponentManager.generatedComponent is cast to this to inject the cancel receiver.
 */
public interface NotificationCancelInjector {
  void injectCancelReceiver(NotificationCancelBroadcastReceiver broadcastReceiver);
}
