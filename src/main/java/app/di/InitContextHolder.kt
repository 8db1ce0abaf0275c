/*
 * Stores the application as app.context2's shared context at startup.
 */
package app.di

import app.context2.AppContextHolder
import com.rensavan.smartsari.SariSariApplication

suspend fun initContextHolder(application: SariSariApplication) {
  AppContextHolder.appContext = application
}
