/*
 * Implements AppBridge over an experiments service. Each network call is turned into a (value,
 * error) pair, and chosen variants are stored in shared preferences.
 */
package app.splitter

import android.content.SharedPreferences
import app.bridge.AppBridge
import experiments.ExperimentsService.ExperimentRequest
import experiments.ExperimentsService
import com.rensavan.smartsari.lib.api.dto.NetworkResponse

class SplitterRepositoryImpl(
    sharedPreferencesProvider: () -> SharedPreferences,
    serviceProvider: () -> ExperimentsService
) : AppBridge {
    /**
     * Both providers are called lazily on first use, so building the class does no work.
     */
    private val splitterApi by lazy { serviceProvider() }
    private val sharedPref by lazy { sharedPreferencesProvider() }

    override suspend fun requestWithParams(
        experimentName: String?,
        variant: String?
    ): Pair<String?, String?> {
        val params = ExperimentRequest()
        params.variant = variant
        val variantValueResponse = splitterApi.getExperiment(experimentName, params)
        // A success gives the body's data with a null error; any other response gives null data
        // plus its error message.
        return if (variantValueResponse is NetworkResponse.Success<*>) {
            val body = variantValueResponse.body()
            body.data() to null
        } else {
            null to variantValueResponse.errorMessage()
        }
    }

    override suspend fun fetchWithCallback(
        experimentName: String?,
        variant: String?,
        metrics: ExperimentsService.Variant?
    ): Pair<Any?, String?> {
        val scoreMetricsResponse = splitterApi.scoreTheMetrics(experimentName, variant, metrics)
        return if (scoreMetricsResponse is NetworkResponse.Success<*>) {
            // Unlike requestWithParams, this returns the whole success response rather than its
            // body.
            scoreMetricsResponse to null
        } else {
            null to scoreMetricsResponse.errorMessage()
        }
    }

    override fun saveVariant(experimentName: String, value: String?) {
        // A null value is stored as "control", so the key always gets a string; apply writes
        // asynchronously.
        sharedPref.edit()
            .putString(experimentName, value ?: "control")
            .apply()
    }
}
