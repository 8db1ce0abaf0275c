/*
 * Updates the transaction code list from a TransactionCodeState. When the status is "success" and
 * the code is non-blank, it scrolls to the existing code item or, if none exists, builds the items
 * on binder.dataLazy and sets them. Otherwise it clears the adapter's items.
 */
package app.transaction.code

import android.content.Context
import app.transactioncode.TransactionCodeState
import kotlinx.coroutines.withContext

class ObserveViewStateCoroutine(
    private val data: TransactionCodeState,
    private val binder: TransactionCodeSection,
    private val context: Context
) {
    suspend fun observeViewState() {
        // The code item is shown only for a successful transaction with a non-blank code
        var shouldAdd = false
        val status = data.status
        if (status == "success") {
            val code = data.code
            if (!code.isNullOrBlank()) {
                shouldAdd = true
            }
        }
        val adapter = binder.adapter
        if (shouldAdd.not()) {
            // With one item or fewer nothing is removed. The count is read before clear, so
            // removeRange gets the old size; for example, 3 items removes 3 starting at the offset
            // for 500.
            if (adapter.itemCount > 1) {
                val holder = adapter.holder
                val count = holder.items.size
                holder.items.clear()
                val finder = holder.finder
                val offsetOf = finder.offsetOf(500)
                finder.removeRange(offsetOf, count)
            }
        } else {
            val indexOfId = adapter.indexOfId(105L)
            // indexOfId returns -1 when no item has id 105.
            if (indexOfId != -1) {
                binder.adapter.scrollTo(indexOfId)
            } else {
                binder.adapter.setItems(
                    withContext(binder.dataLazy) {
                        // The !! holds because shouldAdd is true only after the code was checked
                        // as non-blank.
                        CreateTransactionCodeItems(context, binder, data.code!!).create()
                    }
                )
            }
        }
    }
}
