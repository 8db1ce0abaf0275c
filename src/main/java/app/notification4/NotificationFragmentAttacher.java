/*
 * Declares one callback that receives a notification fragment to attach to.
 */
package app.notification4;

import com.rensavan.smartsari.feature.notification.presentation.onsite_notification.NotificationFragment;

public interface NotificationFragmentAttacher {
    
    public void attach(NotificationFragment fragment);
}
