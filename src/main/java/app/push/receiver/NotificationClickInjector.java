package app.push.receiver;

import com.rensavan.smartsari.pushnotif.NotificationClickBroadcastReceiver;

/**
 * The object from a3.SharedHelpers.f7 is cast to this to inject the click receiver.
 */
public interface NotificationClickInjector {
  void injectClickReceiver(NotificationClickBroadcastReceiver broadcastReceiver);
}
