/*
 * Pauses the application's dev-tools config from a suspend call.
 */
package app.di

import com.rensavan.smartsari.SariSariApplication

class DevToolsConfigCoroutine(
    private val application: SariSariApplication
) {

    suspend fun pauseDevToolsConfig() {
        application.devToolsConfig.pause()
    }
}
