/*
 * Runs one startup task by invoking its suspending block.
 */
package app.di

import com.rensavan.smartsari.SariSariApplication

suspend fun runStartupItem(startupItem: SariSariApplication.StartupTask) {
  startupItem.block()
}
