package common;

/**
 * One measurement flag source; x() gives the values in force. No flag service is read, so these
 * are the values it was made with.
 */
public final class ConfigSource {
    public final Object value;
    public final long longValue;

    public ConfigSource(Object value, long longValue) {
        this.value = value;
        this.longValue = longValue;
    }

    public ConfigSource x() {
        return this;
    }

    public Object getValue() {
        return this.value;
    }

    public long getLongValue() {
        return this.longValue;
    }
}
