package measurement.internal;

import java.util.HashMap;
import java.util.Map;

/**
 * The measurement service: its runtime, its flag config and the user properties set on it.
 */
public class MeasurementService {
    public final ServiceRuntime runtime;
    public final Config config = new Config();
    public final Map<String, PropertyValue> userProperties = new HashMap<>();

    public MeasurementService(ServiceRuntime runtime) {
        this.runtime = runtime;
    }

    public final Config getConfig() {
        return this.config;
    }

    /** A null value removes the property. */
    public final synchronized void setUserProperty(String name, PropertyValue value) {
        if (value == null) {
            this.userProperties.remove(name);
        } else {
            this.userProperties.put(name, value);
        }
    }

    public static final class Config {
        /** Whether a boolean flag is on; appId is not used for per-app overrides here. */
        public final boolean isEnabled(String appId, FlagValue flag) {
            return Boolean.TRUE.equals(flag.resolve(null));
        }
    }
}
