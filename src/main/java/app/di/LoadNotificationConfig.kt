/*
 * Startup step that calls pause on the application's notificationConfig.
 */
package app.di

import com.rensavan.smartsari.SariSariApplication

suspend fun loadNotificationConfig(application: SariSariApplication) {
  application.notificationConfig.pause()
}
