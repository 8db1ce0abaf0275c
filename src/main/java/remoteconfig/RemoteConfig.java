package remoteconfig;

/**
 * The app's remote-config reader: values by key, falling back to the defaults the
 * RemoteConfigMapper classes register.
 */
public interface RemoteConfig {
    boolean getBoolean(String key);

    <T> T getValue(String key, Class<T> type);
}
