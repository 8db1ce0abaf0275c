package app.dispatch

import javax.inject.Qualifier

/** Qualifier of the injected main-thread coroutine context. */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class MainDispatcher
