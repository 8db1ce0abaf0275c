package measurement.internal;

/** A user property's value with where it came from and when it was set. */
public final class PropertyValue {
    public final String origin;
    public final String value;
    public final long timestamp;

    public PropertyValue(String origin, String value, long timestamp) {
        this.origin = origin;
        this.value = value;
        this.timestamp = timestamp;
    }
}
