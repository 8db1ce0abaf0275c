package app.wallet.addbalance

import com.rensavan.smartsari.feature.wallet.presentation.add_balance.AddBalanceFragment
import kotlinx.coroutines.withContext

class ScrollToTopUpLimit(private val fragment: AddBalanceFragment) {
    suspend operator fun invoke() {
        val ungroupedAdapter = fragment.adapter

        // Adapter position of the first item whose id is 99, or -1 if there is none
        var topupLimitPosition = -1
        run loop@{
            // return@loop stops at the first binder with a match, so earlier binders win.
            ungroupedAdapter?.binders?.forEach { (position, itemBinder) ->
                val index = itemBinder.items?.indexOfFirst {
                    99L == itemBinder.getItemId(it)
                } ?: if (99L == itemBinder.getItemId(null)) {
                    0
                } else {
                    -1
                }
                if (index >= 0) {
                    // position + index is the flat offset before resolvePosition maps it.
                    topupLimitPosition = ungroupedAdapter.resolvePosition(position + index)
                    return@loop
                }
            }
        }

        if (topupLimitPosition == -1) return

        // Redrawing the row touches views, so it runs on the main dispatcher.
        withContext(fragment.mainDispatcher) {
            ScrollToPositionAction(fragment, topupLimitPosition)()
        }
    }

    private class ScrollToPositionAction(private val fragment: AddBalanceFragment, private val topupLimitPosition: Int) {
        operator fun invoke() {
            // The adapter is read again here; if it is now null the limit row is not redrawn.
            fragment.adapter?.notifyItemChanged(topupLimitPosition)
        }
    }
}
