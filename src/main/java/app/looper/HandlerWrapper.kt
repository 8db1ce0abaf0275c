package app.looper

import kotlinx.coroutines.CoroutineDispatcher

/** A coroutine dispatcher that runs its blocks on an Android Handler. */
abstract class HandlerWrapper : CoroutineDispatcher()
