package app.dispatch

import javax.inject.Qualifier

/** Qualifier of the injected background (default dispatcher) coroutine context. */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class DefaultDispatcher
