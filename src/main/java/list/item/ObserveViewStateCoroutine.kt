/*
 * Builds list items on the sessionLazy context, placeholder items while loading and info block
 * items otherwise, then submits them to the adapter on the settingsLazy context.
 */
package list.item

import android.content.Context
import kotlinx.coroutines.withContext
import wallet.state.HeaderInfoState

/**
 * Suspending function for HeaderInfoSection.observeViewState
 */
internal suspend fun HeaderInfoSection.observeViewState(data: HeaderInfoState, context : Context) {
    val items = if (data.loading) withContext(sessionLazy) {
            createLoadingStateItems()
        } else withContext(sessionLazy) {
            createInfoBlockItems(data, context)
        }

    withContext(settingsLazy) {
        adapter.submitItems(items)
    }
}
