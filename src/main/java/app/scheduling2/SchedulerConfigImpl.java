/*
 * Immutable holder for a clock and a map from priority to config value. Equality is defined
 * against any SchedulerConfig by comparing these two parts through its getters.
 */
package app.scheduling2;

import com.google.android.datatransport.Priority;

import com.google.android.datatransport.runtime.time.Clock;

import java.util.Map;
import java.util.Objects;

public final class SchedulerConfigImpl extends SchedulerConfig {

    private final Clock clock;
    private final Map<Priority, SchedulerConfig.ConfigValue> values;

    /**
     * Both arguments are required, and a null throws NullPointerException with the message "Null
     * clock" or "Null values"; the map is stored as given.
     */
    public SchedulerConfigImpl(Clock clock, Map<Priority, SchedulerConfig.ConfigValue> map) {
        Objects.requireNonNull(clock, "Null clock");
        this.clock = clock;
        Objects.requireNonNull(map, "Null values");
        this.values = map;
    }

    @Override
    public Clock getClock() {
        return this.clock;
    }

    @Override
    public Map<Priority, SchedulerConfig.ConfigValue> getValues() {
        return this.values;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SchedulerConfig)) {
            return false;
        }
        SchedulerConfig other = (SchedulerConfig) obj;
        return this.clock.equals(other.getClock()) && this.values.equals(other.getValues());
    }

    @Override
    public final int hashCode() {
        // Combines the clock and map hashes with the constant 1000003, so two configs that are
        // equal under equals get equal hashes.
        return (this.clock.hashCode() ^ 1000003) * 1000003 ^ this.values.hashCode();
    }

    @Override
    public final String toString() {
        return "SchedulerConfig{clock=" + this.clock + ", values=" + this.values + "}";
    }
}
