/*
 * Startup step that calls pause on the application's performanceMonitorConfig.
 */
package app.di

import com.rensavan.smartsari.SariSariApplication

suspend fun loadPerformanceMonitorConfig(application: SariSariApplication) {
  application.performanceMonitorConfig.pause()
}
