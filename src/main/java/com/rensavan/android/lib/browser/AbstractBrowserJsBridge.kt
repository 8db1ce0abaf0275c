/*
 * Keeps only a weak reference to the activity and runs actions on it through a coroutine on the
 * main handler's context, dropping each action once the activity is gone, finishing or destroyed.
 */
package com.rensavan.android.lib.browser

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference
import kotlin.coroutines.CoroutineContext

abstract class AbstractBrowserJsBridge<A : BrowserScreen<*>>(activity: A) {
    val activityRef = WeakReference(activity)

    fun runOnActivity(action: (activity: A) -> Unit) {
        GlobalScope.launch(BrowserUtils.mainHandler.value as CoroutineContext) {
            val activity = activityRef.get() ?: return@launch
            if (activity.isFinishing || activity.isDestroyed) return@launch
            action(activity)
        }
    }
}
