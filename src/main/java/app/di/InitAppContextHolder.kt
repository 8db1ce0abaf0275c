package app.di

import app.common.LibraryContextHolder
import com.rensavan.smartsari.SariSariApplication

suspend fun initAppContextHolder(application: SariSariApplication) {
  // Holds the application, so the stored context lives as long as the process.
  LibraryContextHolder.appContext = application
  // The UI kit's icons and colours read the app context from app.core's holder.
  app.core.AppContextHolder.context = application
}
