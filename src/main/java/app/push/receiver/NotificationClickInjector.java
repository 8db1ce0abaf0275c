package app.push.receiver;

import com.rensavan.smartsari.pushnotif.NotificationClickBroadcastReceiver;

/**
 * The object from BroadcastReceiverComponentManager.generatedComponent is cast to this to inject the click receiver.
 */
public interface NotificationClickInjector {
  void injectClickReceiver(NotificationClickBroadcastReceiver broadcastReceiver);
}
