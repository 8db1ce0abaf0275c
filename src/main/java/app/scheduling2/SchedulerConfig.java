package app.scheduling2;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.time.Clock;

import java.util.Map;

/**
 * The upload scheduling settings: a clock and one ConfigValue per priority (datatransport's own
 * SchedulerConfig can't be extended outside its package).
 */
public abstract class SchedulerConfig {
    public abstract Clock getClock();

    public abstract Map<Priority, ConfigValue> getValues();

    /** The scheduling values of one priority. */
    public abstract static class ConfigValue {
    }
}
