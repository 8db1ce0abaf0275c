package common;

/** A measurement flag source (see ConfigSource). */
public final class ConfigSourceB {
    public static final ConfigSource SUPPLIER = new ConfigSource(Boolean.FALSE, 0L);

    private ConfigSourceB() {
    }
}
