package common;

/** A measurement flag source (see ConfigSource). */
public final class ConfigSourceC {
    public static final ConfigSource SUPPLIER = new ConfigSource(Long.valueOf(0L), 0L);

    private ConfigSourceC() {
    }
}
