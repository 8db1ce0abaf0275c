package measurement.internal;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the user properties set while the service path is off; currentName is the property set
 * last.
 */
public class PropertyTracker {
    public String currentName;
    public Map<String, Object> properties;

    /** Creates the property map on first use. */
    public final synchronized void ensureActive() {
        if (this.properties == null) {
            this.properties = new HashMap<>();
        }
    }

    /** A null value removes the property. */
    public final synchronized void update(String name, Object value) {
        ensureActive();
        if (value == null) {
            this.properties.remove(name);
        } else {
            this.properties.put(name, value);
        }
    }
}
