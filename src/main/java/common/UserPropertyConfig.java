package common;

/** The user-property flag source; load() reads it, which the caller does before checking the flag. */
public final class UserPropertyConfig {
    public static final ConfigSource SUPPLIER = new ConfigSource(Boolean.FALSE, 0L);

    private UserPropertyConfig() {
    }

    public static Object load() {
        return SUPPLIER.x().getValue();
    }
}
