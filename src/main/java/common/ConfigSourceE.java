package common;

/** A measurement flag source (see ConfigSource). */
public final class ConfigSourceE {
    public static final ConfigSource SUPPLIER = new ConfigSource(Boolean.FALSE, 0L);

    private ConfigSourceE() {
    }
}
