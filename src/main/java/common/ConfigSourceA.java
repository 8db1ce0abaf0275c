package common;

/** A measurement flag source (see ConfigSource). */
public final class ConfigSourceA {
    public static final ConfigSource SUPPLIER = new ConfigSource(Boolean.FALSE, 0L);

    private ConfigSourceA() {
    }
}
