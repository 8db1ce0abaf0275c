/*
 * Startup step that calls pause on the application's brazeConfig.
 */
package app.di

import com.rensavan.smartsari.SariSariApplication

suspend fun loadBrazeConfig(application: SariSariApplication) {
  application.brazeConfig.pause()
}
