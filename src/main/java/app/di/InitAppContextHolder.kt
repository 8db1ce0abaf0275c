package app.di

import app.common.LibraryContextHolder
import com.rensavan.smartsari.SariSariApplication

suspend fun initAppContextHolder(application: SariSariApplication) {
  // Holds the application, so the stored context lives as long as the process.
  LibraryContextHolder.appContext = application
  // The icon colours and drawables of the UI code read this holder.
  app.core.AppContextHolder.context = application
}
