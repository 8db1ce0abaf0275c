/*
 * Passes the key and default to the bridge's A/B call, stores the pair's first value under that
 * key, and returns the pair.
 */
package app.experiment

import app.bridge.AppBridge

class FetchExperimentUseCase(val bridge: AppBridge) {
    suspend operator fun invoke(experimentKey: String, defaultValue: String): Pair<String, String> {
        return bridge.abTest(experimentKey, defaultValue).also {
            bridge.putString2(experimentKey, it.first)
        }
    }
}
