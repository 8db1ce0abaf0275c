package analytics;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;

/**
 * Reads remote-config values from Firebase Remote Config: booleans as they are, other values as
 * JSON turned into the requested type (null when the key has no value).
 */
public final class FirebaseAnalyticsClient implements AnalyticsClient {
    private static final Gson GSON = new Gson();

    private final FirebaseRemoteConfig remoteConfig;

    public FirebaseAnalyticsClient(FirebaseRemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    @Override
    public boolean getBoolean(String key) {
        return remoteConfig.getBoolean(key);
    }

    @Override
    public <T> T getValue(String key, Class<T> type) {
        String json = remoteConfig.getString(key);
        return json.isEmpty() ? null : GSON.fromJson(json, type);
    }
}
