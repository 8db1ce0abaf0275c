/*
 * Sets AppComponentHolder's generation to the fragment container id, then fetches its component
 * and deeplink entry point from the application's Hilt graph.
 */
package app.di

import com.rensavan.smartsari.R
import com.rensavan.smartsari.SariSariApplication
import di.AppComponentHolder
import dagger.hilt.EntryPoints as ServiceLocator
suspend fun initNavigation(application: SariSariApplication) {
  AppComponentHolder.generation = R.id.fragmentContainerView
  AppComponentHolder.component = ServiceLocator.get(application, AppComponentHolder.Component::class.java)
  AppComponentHolder.hiltEntryPoint = ServiceLocator.get(application, di.DeeplinkEntryPoint::class.java)
}
