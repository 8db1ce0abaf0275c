/*
 * Writes a fixed content provider authority into the shared ProviderSettings.
 */
package app.di

import config.ProviderSettings

suspend fun setProviderAuthority() {
  ProviderSettings.providerAuthority = "com.rensavan.smartsari.provider"
}
