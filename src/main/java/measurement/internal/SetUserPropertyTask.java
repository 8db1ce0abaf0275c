/*
 * Runnable that applies one user property change. When userPropertyFlag is enabled it sets or
 * clears the property on the service. Otherwise it clears the property through the runtime's
 * PropertyTracker or records the name there.
 */
package measurement.internal;

import common.UserPropertyConfig;

public final class SetUserPropertyTask implements Runnable {
    public final String key;
    public final String name;
    public final ServiceHandle owner;
    public final long timestamp;

    public SetUserPropertyTask(ServiceHandle owner, String key, String name, String origin, long timestamp) {
        this.owner = owner;
        this.key = key;
        this.name = name;
        this.origin = origin;
        this.timestamp = timestamp;
    }

    @Override // java.lang.Runnable
    public final void run() {
        UserPropertyConfig.load();
        if (this.owner.service.getConfig().isEnabled(null, FlagRegistry.userPropertyFlag)) {
            // A null key clears the property; otherwise origin, key and timestamp are wrapped in a
            // PropertyValue.
            if (this.key == null) {
                this.owner.service.setUserProperty(this.name, null);
                return;
            }
            PropertyValue propertyValue = new PropertyValue(this.origin, this.key, this.timestamp);
            this.owner.service.setUserProperty(this.name, propertyValue);
            return;
        }
        if (this.key == null) {
            this.owner.service.runtime.getPropertyTracker().update(this.name, null);
            return;
        }
        PropertyTracker tracker = this.owner.service.runtime.getPropertyTracker();
        String name = this.name;
        // ensureActive runs before the lock is taken, and currentName is then replaced while
        // holding the tracker's own monitor.
        tracker.ensureActive();
        synchronized (tracker) {
            String currentName = tracker.currentName;
            if (currentName != null) {
                currentName.equals(name);
            }
            tracker.currentName = name;
        }
    }

    public final String origin;
}
