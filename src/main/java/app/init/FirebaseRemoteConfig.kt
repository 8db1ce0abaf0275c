package app.init

import android.annotation.SuppressLint
import app.bridge.AppBridge
import remoteconfig.RemoteConfigMapper
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Initialize the remote config.
 *
 * <p>
 * Applies the fetch interval, then sets the merged defaults of all mappers and fetches the remote values.
 */
internal class FirebaseRemoteConfig(
    private val remoteConfigMappers: List<RemoteConfigMapper>,
    private val fetchInterval: Long
) : AppBridge {
    @SuppressLint("CheckResult")
    public override fun init() {
        val instance = com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance()
        // Not awaited, so the fetch below may start before the interval takes effect.
        instance.setConfigSettingsAsync(
            FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(fetchInterval)
                .build())
        GlobalScope.launch {
            // Later mappers win on duplicate keys: {a=1} then {a=2} merges to {a=2}.
            val configMap = remoteConfigMappers.fold(emptyMap<String, Any>()) { acc, next ->
                acc.plus(next.defaults)
            }

            // Defaults are set before fetching, so keys with no remote value fall back to them.
            instance.setDefaultsAsync(configMap)

            instance.fetchAndActivate()
        }
    }
}
