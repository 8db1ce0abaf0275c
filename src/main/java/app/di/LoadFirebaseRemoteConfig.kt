/*
 * Startup step that calls pause on the application's firebaseRemoteConfig.
 */
package app.di

import com.rensavan.smartsari.SariSariApplication

suspend fun loadFirebaseRemoteConfig(application: SariSariApplication) {
  application.firebaseRemoteConfig.pause()
}
